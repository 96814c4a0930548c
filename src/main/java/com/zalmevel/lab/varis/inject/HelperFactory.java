/*
 * Supplies BuildHelper, which needs no dependencies: get() goes through provideHelper to
 * proxyProvideHelper, which calls NetworkModule.provideHelper.
 */
package com.zalmevel.lab.varis.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.zalmevel.lab.varis.util.BuildHelper;

/**
 * Supplies BuildHelper through the module's provideHelper. Each get() creates a new instance.
 */
public final class HelperFactory implements Factory<BuildHelper> {
  private final NetworkModule module;

  public HelperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override public BuildHelper get() {
    return provideHelper(module);
  }

  public static BuildHelper provideHelper(NetworkModule instance) {
    return proxyProvideHelper(instance);
  }

  public static HelperFactory create(NetworkModule module) {
    return new HelperFactory(module);
  }

  /**
   * With the module's provideHelper building the object with new, this check does not fire; it
   * would turn a null result into NullPointerException.
   */
  public static BuildHelper proxyProvideHelper(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
