package com.zalmevel.lab.varis.auth;

import dagger.android.AndroidInjector;

/**
 * Injects AuthActivity with a new presenter.
 */
public interface AuthComponent extends AndroidInjector<AuthActivity> {

    abstract class AuthComponentBuilder extends AndroidInjector.Builder<AuthActivity> {
    }
}
