/*
 * Build details screen whose public presenter field is set by Dagger Android injection before
 * super.onCreate runs.
 */
package com.zalmevel.lab.varis.builddetails;

import android.app.Activity;
import android.os.Bundle;

import dagger.android.AndroidInjection;

/**
 * The screen of a build's details.
 */
public final class BuildDetailsActivity extends Activity {

    public BuildDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
