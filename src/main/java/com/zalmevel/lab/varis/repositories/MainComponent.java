package com.zalmevel.lab.varis.repositories;

import dagger.android.AndroidInjector;

/**
 * Injects MainActivity with a new presenter.
 */
public interface MainComponent extends AndroidInjector<MainActivity> {

    abstract class MainComponentBuilder extends AndroidInjector.Builder<MainActivity> {
    }
}
