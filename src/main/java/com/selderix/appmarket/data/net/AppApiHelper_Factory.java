/*
 * Dagger factory that builds AppApiHelper from a Context provider.
 */
package com.selderix.appmarket.data.net;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<Context> contextProvider;

  public AppApiHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppApiHelper get() {
    // Each get() builds a new instance and pulls the context from the provider again; this factory
    // itself caches nothing.
    return new AppApiHelper(contextProvider.get());
  }

  public static AppApiHelper_Factory create(Provider<Context> contextProvider) {
    return new AppApiHelper_Factory(contextProvider);
  }
}
