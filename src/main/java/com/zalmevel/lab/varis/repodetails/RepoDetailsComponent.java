/*
 * Dagger Android injector for RepoDetailsActivity; the graph creates it through the nested
 * abstract builder.
 */
package com.zalmevel.lab.varis.repodetails;

import dagger.android.AndroidInjector;

/**
 * Injects RepoDetailsActivity with a new presenter.
 */
public interface RepoDetailsComponent extends AndroidInjector<RepoDetailsActivity> {

    abstract class RepoDetailsComponentBuilder extends AndroidInjector.Builder<RepoDetailsActivity> {
    }
}
