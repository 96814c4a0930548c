/*
 * Static helper that sets a MainActivity's presenter field; the private constructor prevents
 * instances.
 */
package com.zalmevel.lab.varis.repositories;

/**
 * Sets the presenter of MainActivity.
 */
public final class MainInjector {

    private MainInjector() {
    }

    public static void inject(MainActivity instance, MainPresenter presenter) {
        instance.presenter = presenter;
    }
}
