/*
 * Supplies a MultiTypeAdapter straight from ActivityModule.provideMultiTypeAdapter, with no other
 * inputs, and rejects null.
 */
package com.selderix.appmarket.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.drakeet.multitype.MultiTypeAdapter;

public final class ActivityModule_ProvideMultiTypeAdapterFactory
    implements Factory<MultiTypeAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMultiTypeAdapterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MultiTypeAdapter get() {
    // The module is called on every get() and nothing is cached here; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideMultiTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMultiTypeAdapterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMultiTypeAdapterFactory(module);
  }

  public static MultiTypeAdapter proxyProvideMultiTypeAdapter(ActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMultiTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
