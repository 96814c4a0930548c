/*
 * Supplies BuildStorage by passing get() through provideStorage to proxyProvideStorage, which asks
 * StorageModule.provideStorage for the instance.
 */
package com.zalmevel.lab.varis.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalmevel.lab.varis.storage.BuildStorage;

public final class StorageFactory implements Factory<BuildStorage> {
  private final StorageModule module;

  public StorageFactory(StorageModule module) {
    this.module = module;
  }

  @Override public BuildStorage get() {
    return provideStorage(module);
  }

  public static BuildStorage provideStorage(StorageModule instance) {
    return proxyProvideStorage(instance);
  }

  public static StorageFactory create(StorageModule module) {
    return new StorageFactory(module);
  }

  /**
   * The module method takes no arguments, so no providers are stored; a null from the module
   * becomes NullPointerException.
   */
  public static BuildStorage proxyProvideStorage(StorageModule instance) {
    return Preconditions.checkNotNull(instance.provideStorage(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
