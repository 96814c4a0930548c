/*
 * Sign-in presenter that keeps, in final fields, the CI server API, the GitHub API and the app
 * settings passed to its constructor.
 */
package com.zalmevel.lab.varis.auth;

import com.zalmevel.lab.varis.network.retrofit.github.GithubApi;
import com.zalmevel.lab.varis.network.retrofit.travis.TravisApi;
import com.zalmevel.lab.varis.storage.AppSettings;

/**
 * Presenter of signing in.
 */
public final class AuthPresenter {

    private final TravisApi travisApi;

    private final GithubApi githubApi;

    private final AppSettings appSettings;

    public AuthPresenter(TravisApi travisApi, GithubApi githubApi, AppSettings appSettings) {
        this.travisApi = travisApi;
        this.githubApi = githubApi;
        this.appSettings = appSettings;
    }
}
