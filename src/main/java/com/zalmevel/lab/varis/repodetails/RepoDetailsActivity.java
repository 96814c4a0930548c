/*
 * Repository details screen whose public presenter field is filled by Dagger Android injection,
 * which runs before super.onCreate.
 */
package com.zalmevel.lab.varis.repodetails;

import android.app.Activity;
import android.os.Bundle;

import dagger.android.AndroidInjection;

/**
 * The screen of a repository's details.
 */
public final class RepoDetailsActivity extends Activity {

    public RepoDetailsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
