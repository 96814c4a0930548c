/*
 * Supplies Retrofit by resolving an OkHttpClient and AppSettings from their providers and passing
 * them to NetworkModule.provideRetrofit, where the base URL is taken from the settings. Control
 * runs from get() to provideRetrofit, which resolves the providers, and on to
 * proxyProvideRetrofit, which calls the module and checks for null.
 */
package com.zalmevel.lab.varis.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import com.zalmevel.lab.varis.storage.AppSettings;

import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public RetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override public Retrofit get() {
    return provideRetrofit(module, okHttpClientProvider, appSettingsProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppSettings> appSettingsProvider) {
    // Both providers are resolved on every call, so each Retrofit picks up the server URL held by
    // the AppSettings it receives at that moment.
    return proxyProvideRetrofit(instance, okHttpClientProvider.get(), appSettingsProvider.get());
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, appSettingsProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, AppSettings appSettings) {
    return Preconditions.checkNotNull(instance.provideRetrofit(okHttpClient, appSettings), "Cannot return null from a non-@Nullable @Provides method");
  }
}
