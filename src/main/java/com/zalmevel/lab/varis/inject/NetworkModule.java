/*
 * Declares how the network layer is assembled: an OkHttpClient feeds a Retrofit whose base URL
 * comes from AppSettings and whose JSON goes through a custom Gson, and the three API wrappers
 * each take that Retrofit plus a client. Each provider method builds a new object per call and
 * keeps no state, so the single INSTANCE can be shared.
 */
package com.zalmevel.lab.varis.inject;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import com.zalmevel.lab.varis.network.retrofit.GsonDateAdapter;
import com.zalmevel.lab.varis.network.retrofit.github.GithubApi;
import com.zalmevel.lab.varis.network.retrofit.raw.RawApi;
import com.zalmevel.lab.varis.network.retrofit.travis.TravisApi;
import com.zalmevel.lab.varis.storage.AppSettings;
import com.zalmevel.lab.varis.util.BuildHelper;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class NetworkModule {

    public static final NetworkModule INSTANCE = new NetworkModule();

    private NetworkModule() {
    }

    /**
     * The pattern quotes every separator and the trailing Z, so Z is matched as a literal letter
     * and not read as a zone offset.
     */
    private Gson createGson() {
        return new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                .registerTypeAdapterFactory(new GsonDateAdapter())
                .create();
    }

    @Provides
    public GithubApi provideGithubService(Retrofit retrofit, OkHttpClient okHttpClient) {
        return new GithubApi(retrofit, okHttpClient);
    }

    @Provides
    public TravisApi provideTravisService(Retrofit retrofit, OkHttpClient okHttpClient, AppSettings appSettings) {
        return new TravisApi(retrofit, okHttpClient, appSettings);
    }

    @Provides
    public OkHttpClient provideOkHttpClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // request and response lines only, so auth headers and tokens stay out of the log
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return new OkHttpClient.Builder()
                .addInterceptor(logging)
                .followRedirects(false)
                .followSslRedirects(false)
                .build();
    }

    @Provides
    public Retrofit provideRetrofit(OkHttpClient okHttpClient, AppSettings appSettings) {
        return new Retrofit.Builder()
                .baseUrl(appSettings.getServerUrl())
                .addConverterFactory(GsonConverterFactory.create(createGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    public BuildHelper provideHelper() {
        return new BuildHelper();
    }

    @Provides
    public RawApi provideRawService(Retrofit retrofit, OkHttpClient okHttpClient, AppSettings appSettings) {
        return new RawApi(retrofit, okHttpClient, appSettings);
    }
}
