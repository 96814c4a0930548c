/*
 * Supplies the application Context by routing get() through the static provideContext and
 * proxyProvideContext to AppContextModule.getContext.
 */
package com.zalmevel.lab.varis.inject;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final AppContextModule module;

  public ContextFactory(AppContextModule module) {
    this.module = module;
  }

  @Override public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(AppContextModule instance) {
    return proxyProvideContext(instance);
  }

  public static ContextFactory create(AppContextModule module) {
    return new ContextFactory(module);
  }

  /**
   * A null Context from the module fails here with NullPointerException rather than reaching
   * injected code.
   */
  public static Context proxyProvideContext(AppContextModule instance) {
    return Preconditions.checkNotNull(instance.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
