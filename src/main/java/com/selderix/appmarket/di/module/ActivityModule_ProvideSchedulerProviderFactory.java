/*
 * Supplies a SchedulerProvider to the graph by calling ActivityModule.provideSchedulerProvider()
 * on every request. A null from the module becomes a NullPointerException with the message below
 * rather than reaching the injection site.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Unscoped: every get() returns a new scheduler provider from the module.
 */
public final class ActivityModule_ProvideSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final ActivityModule module;

  /**
   * Stores the module without a null check, so a null module fails only when get() first runs.
   */
  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // Each call asks the module again; nothing is cached here.
    return Preconditions.checkNotNull(
        module.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  /**
   * Gives the same result as get() without a factory instance, for code holding the module
   * directly.
   */
  public static SchedulerProvider proxyProvideSchedulerProvider(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
