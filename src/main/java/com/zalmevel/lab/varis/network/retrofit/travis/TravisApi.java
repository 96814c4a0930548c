/*
 * Wrapper for the CI server's API that keeps the Retrofit instance, the HTTP client and the app
 * settings it was constructed with, in final fields.
 */
package com.zalmevel.lab.varis.network.retrofit.travis;

import com.zalmevel.lab.varis.storage.AppSettings;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Access to the CI server's API.
 */
public final class TravisApi {

    private final Retrofit retrofit;

    private final OkHttpClient okHttpClient;

    private final AppSettings appSettings;

    public TravisApi(Retrofit retrofit, OkHttpClient okHttpClient, AppSettings appSettings) {
        this.retrofit = retrofit;
        this.okHttpClient = okHttpClient;
        this.appSettings = appSettings;
    }
}
