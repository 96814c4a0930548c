/*
 * Builds RawApi instances from NetworkModule, drawing a Retrofit, an OkHttpClient and AppSettings
 * from three providers on every get(). create stores the providers, provideRawService resolves
 * them, and proxyProvideRawService hands the resolved values to the module and refuses a null
 * result.
 */
package com.zalmevel.lab.varis.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.zalmevel.lab.varis.network.retrofit.raw.RawApi;
import com.zalmevel.lab.varis.storage.AppSettings;

import javax.inject.Provider;

public final class RawServiceFactory implements Factory<RawApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public RawServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override public RawApi get() {
    return provideRawService(module, retrofitProvider, okHttpClientProvider, appSettingsProvider);
  }

  public static RawApi provideRawService(NetworkModule instance,
      Provider<Retrofit> retrofitProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppSettings> appSettingsProvider) {
    // The three providers are resolved left to right, Retrofit first, and each call resolves them
    // again, so nothing is cached between RawApi instances in this class.
    return proxyProvideRawService(instance, retrofitProvider.get(), okHttpClientProvider.get(), appSettingsProvider.get());
  }

  public static RawServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new RawServiceFactory(module, retrofitProvider, okHttpClientProvider, appSettingsProvider);
  }

  /**
   * Takes already resolved values, letting a caller skip the providers; throws
   * NullPointerException with the given message if the module returns null.
   */
  public static RawApi proxyProvideRawService(NetworkModule instance,
      Retrofit retrofit, OkHttpClient okHttpClient, AppSettings appSettings) {
    return Preconditions.checkNotNull(instance.provideRawService(retrofit, okHttpClient, appSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
