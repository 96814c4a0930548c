/*
 * Static helper that sets an AuthActivity's presenter field; the private constructor prevents
 * instances.
 */
package com.zalmevel.lab.varis.auth;

/**
 * Sets the presenter of AuthActivity.
 */
public final class AuthInjector {

    private AuthInjector() {
    }

    public static void inject(AuthActivity instance, AuthPresenter presenter) {
        instance.presenter = presenter;
    }
}
