/*
 * Builds GithubApi instances from NetworkModule, resolving a Retrofit and an OkHttpClient from
 * their providers each time get() runs. The static create wires the providers in,
 * provideGithubService turns providers into values, and proxyProvideGithubService calls the module
 * and rejects null.
 */
package com.zalmevel.lab.varis.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.zalmevel.lab.varis.network.retrofit.github.GithubApi;

import javax.inject.Provider;

public final class GithubServiceFactory implements Factory<GithubApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public GithubServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override public GithubApi get() {
    return provideGithubService(module, retrofitProvider, okHttpClientProvider);
  }

  public static GithubApi provideGithubService(NetworkModule instance,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // Retrofit is resolved before OkHttpClient, since Java evaluates arguments left to right;
    // whether this client is the same object held inside that Retrofit depends on how the two
    // providers are bound.
    return proxyProvideGithubService(instance, retrofitProvider.get(), okHttpClientProvider.get());
  }

  public static GithubServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new GithubServiceFactory(module, retrofitProvider, okHttpClientProvider);
  }

  public static GithubApi proxyProvideGithubService(NetworkModule instance,
      Retrofit retrofit, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideGithubService(retrofit, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
