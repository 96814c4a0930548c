/*
 * Supplies AppSettings for injection by resolving a Context from its provider and handing it to
 * StorageModule.provideAppSettings. get() delegates to the static provideAppSettings, which
 * resolves the Context on every call and passes it to proxyProvideAppSettings, where the null
 * check lives.
 */
package com.zalmevel.lab.varis.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalmevel.lab.varis.storage.AppSettings;

import javax.inject.Provider;

public final class AppSettingsFactory implements Factory<AppSettings> {
  private final StorageModule module;

  private final Provider<Context> contextProvider;

  public AppSettingsFactory(StorageModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public AppSettings get() {
    return provideAppSettings(module, contextProvider);
  }

  public static AppSettings provideAppSettings(StorageModule instance, Provider<Context> contextProvider) {
    return proxyProvideAppSettings(instance, contextProvider.get());
  }

  public static AppSettingsFactory create(StorageModule module,
      Provider<Context> contextProvider) {
    return new AppSettingsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, so null never
   * reaches injected code.
   */
  public static AppSettings proxyProvideAppSettings(StorageModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideAppSettings(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
