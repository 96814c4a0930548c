/*
 * Dagger Android injector for SearchResultsActivity; the graph creates it through the nested
 * abstract builder per injection.
 */
package com.zalmevel.lab.varis.repositories.search;

import dagger.android.AndroidInjector;

/**
 * Injects SearchResultsActivity with a new presenter.
 */
public interface SearchResultsComponent extends AndroidInjector<SearchResultsActivity> {

    abstract class SearchResultsComponentBuilder extends AndroidInjector.Builder<SearchResultsActivity> {
    }
}
