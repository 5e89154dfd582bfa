/*
 * Dagger factory that makes a new DbOpenHelper on each get(). It reads the context and the
 * database name from their providers only at that call, and nothing is cached here.
 */
package com.selderix.appmarket.data.db;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  public DbOpenHelper_Factory(Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public DbOpenHelper get() {
    // Arguments go in constructor order, context first and then name.
    return new DbOpenHelper(contextProvider.get(), nameProvider.get());
  }

  public static DbOpenHelper_Factory create(
      Provider<Context> contextProvider, Provider<String> nameProvider) {
    return new DbOpenHelper_Factory(contextProvider, nameProvider);
  }
}
