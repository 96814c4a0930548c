/*
 * Repository list screen, the app's launcher, whose public presenter field is set by Dagger
 * Android injection before super.onCreate.
 */
package com.zalmevel.lab.varis.repositories;

import android.app.Activity;
import android.os.Bundle;

import dagger.android.AndroidInjection;

/**
 * The screen of the list of repositories.
 */
public final class MainActivity extends Activity {

    public MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
