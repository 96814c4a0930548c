/*
 * Static helper that sets a RepoDetailsActivity's presenter field; the private constructor
 * prevents instances of the class.
 */
package com.zalmevel.lab.varis.repodetails;

/**
 * Sets the presenter of RepoDetailsActivity.
 */
public final class RepoDetailsInjector {

    private RepoDetailsInjector() {
    }

    public static void inject(RepoDetailsActivity instance, RepoDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
