/*
 * Search results screen whose public presenter field is filled by Dagger Android injection, which
 * runs before super.onCreate is called.
 */
package com.zalmevel.lab.varis.repositories.search;

import android.app.Activity;
import android.os.Bundle;

import dagger.android.AndroidInjection;

/**
 * The screen of repository search results.
 */
public final class SearchResultsActivity extends Activity {

    public SearchResultsPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }
}
