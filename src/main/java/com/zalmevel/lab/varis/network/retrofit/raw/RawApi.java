package com.zalmevel.lab.varis.network.retrofit.raw;

import com.zalmevel.lab.varis.storage.AppSettings;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Access to raw files on the CI server, such as build logs.
 */
public final class RawApi {

    private final Retrofit retrofit;

    private final OkHttpClient okHttpClient;

    private final AppSettings appSettings;

    public RawApi(Retrofit retrofit, OkHttpClient okHttpClient, AppSettings appSettings) {
        this.retrofit = retrofit;
        this.okHttpClient = okHttpClient;
        this.appSettings = appSettings;
    }
}
