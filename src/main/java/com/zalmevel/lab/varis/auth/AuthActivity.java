/*
 * Sign-in screen whose public presenter field is filled by Dagger Android injection, which runs
 * before super.onCreate.
 */
package com.zalmevel.lab.varis.auth;

import android.app.Activity;
import android.os.Bundle;

import dagger.android.AndroidInjection;

/**
 * The screen of signing in.
 */
public final class AuthActivity extends Activity {

    public AuthPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
