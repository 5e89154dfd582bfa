/*
 * Supplies the activity-level Context to the graph by calling ActivityModule.provideContext(), and
 * turns a null result into a NullPointerException.
 */
package com.selderix.appmarket.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the module's @ActivityContext Context: the activity itself.
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final ActivityModule module;

  /**
   * Holds only the module, which is not read until get() or the proxy runs.
   */
  public ActivityModule_ProvideContextFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Each call asks the module again; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideContextFactory create(ActivityModule module) {
    return new ActivityModule_ProvideContextFactory(module);
  }

  /**
   * Static route for callers that already hold the module instance, with the same null check as
   * get().
   */
  public static Context proxyProvideContext(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
