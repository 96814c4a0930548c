/*
 * Supplies OkHttpClient by calling NetworkModule.provideOkHttpClient through provideOkHttpClient
 * and proxyProvideOkHttpClient; since that method builds a client each time, every get() yields a
 * new client with its own logging interceptor.
 */
package com.zalmevel.lab.varis.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public OkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance) {
    return proxyProvideOkHttpClient(instance);
  }

  public static OkHttpClientFactory create(NetworkModule module) {
    return new OkHttpClientFactory(module);
  }

  /**
   * Turns a null module result into NullPointerException.
   */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
