/*
 * Dagger Android injector for BuildDetailsActivity; the graph uses its nested abstract builder to
 * create one per injection.
 */
package com.zalmevel.lab.varis.builddetails;

import dagger.android.AndroidInjector;

/**
 * Injects BuildDetailsActivity with a new presenter.
 */
public interface BuildDetailsComponent extends AndroidInjector<BuildDetailsActivity> {

    abstract class BuildDetailsComponentBuilder extends AndroidInjector.Builder<BuildDetailsActivity> {
    }
}
