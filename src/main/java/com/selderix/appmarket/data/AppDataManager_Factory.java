/*
 * Builds an AppDataManager for Dagger. The four dependencies are held as providers and only read
 * when get() runs, so each get() call constructs a new AppDataManager from whatever the providers
 * return at that moment. Whether the context, database, preferences and API helpers are shared
 * between managers is decided by the providers, not by this factory.
 */
package com.selderix.appmarket.data;

import android.content.Context;

import com.selderix.appmarket.data.db.DbHelper;
import com.selderix.appmarket.data.net.ApiHelper;
import com.selderix.appmarket.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * Holding the provider rather than its value lets each dependency be fetched at get() time
   * instead of when the factory is built.
   */
  private final Provider<Context> mContextProvider;

  private final Provider<DbHelper> mDbHelperProvider;

  private final Provider<PreferencesHelper> mPreferencesHelperProvider;

  private final Provider<ApiHelper> mApiHelperProvider;

  public AppDataManager_Factory(Provider<Context> mContextProvider,
      Provider<DbHelper> mDbHelperProvider, Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider) {
    this.mContextProvider = mContextProvider;
    this.mDbHelperProvider = mDbHelperProvider;
    this.mPreferencesHelperProvider = mPreferencesHelperProvider;
    this.mApiHelperProvider = mApiHelperProvider;
  }

  @Override
  public AppDataManager get() {
    // The arguments are passed in AppDataManager's constructor order: context, database helper,
    // preferences helper, API helper.
    return new AppDataManager(mContextProvider.get(), mDbHelperProvider.get(), mPreferencesHelperProvider.get(), mApiHelperProvider.get());
  }

  /**
   * Static entry point that builds the same factory as the constructor, with the same four
   * providers.
   */
  public static AppDataManager_Factory create(Provider<Context> mContextProvider,
      Provider<DbHelper> mDbHelperProvider, Provider<PreferencesHelper> mPreferencesHelperProvider,
      Provider<ApiHelper> mApiHelperProvider) {
    return new AppDataManager_Factory(mContextProvider, mDbHelperProvider, mPreferencesHelperProvider, mApiHelperProvider);
  }
}
