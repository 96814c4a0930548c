/*
 * Static helper that sets a SearchResultsActivity's presenter field; the private constructor
 * prevents any instances of the class.
 */
package com.zalmevel.lab.varis.repositories.search;

/**
 * Sets the presenter of SearchResultsActivity.
 */
public final class SearchResultsInjector {

    private SearchResultsInjector() {
    }

    public static void inject(SearchResultsActivity instance, SearchResultsPresenter presenter) {
        instance.presenter = presenter;
    }
}
