/*
 * Search results presenter that keeps only the CI server API passed to its constructor, in a final
 * field.
 */
package com.zalmevel.lab.varis.repositories.search;

import com.zalmevel.lab.varis.network.retrofit.travis.TravisApi;

/**
 * Presenter of repository search results.
 */
public final class SearchResultsPresenter {

    private final TravisApi travisApi;

    public SearchResultsPresenter(TravisApi travisApi) {
        this.travisApi = travisApi;
    }
}
