/*
 * Static helper that sets a BuildDetailsActivity's presenter field; the private constructor
 * prevents instances of the class.
 */
package com.zalmevel.lab.varis.builddetails;

/**
 * Sets the presenter of BuildDetailsActivity.
 */
public final class BuildDetailsInjector {

    private BuildDetailsInjector() {
    }

    public static void inject(BuildDetailsActivity instance, BuildDetailsPresenter presenter) {
        instance.presenter = presenter;
    }
}
