/*
 * Builds TravisApi instances from NetworkModule, resolving a Retrofit, an OkHttpClient and
 * AppSettings from their providers each time get() runs. create stores the three providers,
 * provideTravisService resolves them, and proxyProvideTravisService passes the values to the
 * module and rejects a null result.
 */
package com.zalmevel.lab.varis.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.zalmevel.lab.varis.network.retrofit.travis.TravisApi;
import com.zalmevel.lab.varis.storage.AppSettings;

import javax.inject.Provider;

public final class TravisServiceFactory implements Factory<TravisApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public TravisServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override public TravisApi get() {
    return provideTravisService(module, retrofitProvider, okHttpClientProvider, appSettingsProvider);
  }

  public static TravisApi provideTravisService(NetworkModule instance,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppSettings> appSettingsProvider) {
    // Arguments are evaluated left to right, so Retrofit is resolved before OkHttpClient and
    // AppSettings; none of them is cached in this class, so each call resolves all three anew.
    return proxyProvideTravisService(instance, retrofitProvider.get(), okHttpClientProvider.get(), appSettingsProvider.get());
  }

  public static TravisServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new TravisServiceFactory(module, retrofitProvider, okHttpClientProvider, appSettingsProvider);
  }

  /**
   * Accepts resolved values directly; a null from the module throws NullPointerException with the
   * given message.
   */
  public static TravisApi proxyProvideTravisService(NetworkModule instance,
      Retrofit retrofit, OkHttpClient okHttpClient, AppSettings appSettings) {
    return Preconditions.checkNotNull(instance.provideTravisService(retrofit, okHttpClient, appSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
