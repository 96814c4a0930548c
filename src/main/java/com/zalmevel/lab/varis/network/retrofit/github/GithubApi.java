package com.zalmevel.lab.varis.network.retrofit.github;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Access to the GitHub API, used to sign in.
 */
public final class GithubApi {

    private final Retrofit retrofit;

    private final OkHttpClient okHttpClient;

    public GithubApi(Retrofit retrofit, OkHttpClient okHttpClient) {
        this.retrofit = retrofit;
        this.okHttpClient = okHttpClient;
    }
}
