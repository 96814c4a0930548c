/*
 * Repository details presenter that keeps only the CI server API passed to its constructor, in a
 * final field.
 */
package com.zalmevel.lab.varis.repodetails;

import com.zalmevel.lab.varis.network.retrofit.travis.TravisApi;

/**
 * Presenter of a repository's details.
 */
public final class RepoDetailsPresenter {

    private final TravisApi travisApi;

    public RepoDetailsPresenter(TravisApi travisApi) {
        this.travisApi = travisApi;
    }
}
