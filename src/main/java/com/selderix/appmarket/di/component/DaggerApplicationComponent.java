/*
 * Implements ApplicationComponent by wiring a chain of providers once at construction and creating
 * objects only when first asked for. The context and the database and preference names feed the
 * database, preferences and network helpers, and these three plus the context feed the
 * DataManager, so a first getDataManager call builds the whole chain. Every helper and DataManager
 * provider is wrapped in DoubleCheck, so each yields one shared instance for the life of the
 * component. The context and name factories are not wrapped and run their module method anew on
 * each use, and the component can only be created through its Builder, which requires an
 * ApplicationModule.
 */
package com.selderix.appmarket.di.component;

import android.app.Application;
import android.content.Context;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.AppDataManager;
import com.selderix.appmarket.data.AppDataManager_Factory;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.db.AppDbHelper;
import com.selderix.appmarket.data.db.AppDbHelper_Factory;
import com.selderix.appmarket.data.db.DbHelper;
import com.selderix.appmarket.data.db.DbOpenHelper;
import com.selderix.appmarket.data.db.DbOpenHelper_Factory;
import com.selderix.appmarket.data.net.ApiHelper;
import com.selderix.appmarket.data.net.AppApiHelper;
import com.selderix.appmarket.data.net.AppApiHelper_Factory;
import com.selderix.appmarket.data.prefs.AppPreferencesHelper;
import com.selderix.appmarket.data.prefs.AppPreferencesHelper_Factory;
import com.selderix.appmarket.data.prefs.PreferencesHelper;
import com.selderix.appmarket.di.module.ApplicationModule;
import com.selderix.appmarket.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.selderix.appmarket.di.module.ApplicationModule_ProvideApplicationFactory;
import com.selderix.appmarket.di.module.ApplicationModule_ProvideContextFactory;
import com.selderix.appmarket.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.selderix.appmarket.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import com.selderix.appmarket.di.module.ApplicationModule_ProvideDbHelperFactory;
import com.selderix.appmarket.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.selderix.appmarket.di.module.ApplicationModule_ProvidePreferencesHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private ApplicationModule_ProvideContextFactory provideContextProvider;

  private Provider<DbOpenHelper> dbOpenHelperProvider;

  private ApplicationModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;

  private Provider<AppDbHelper> appDbHelperProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private ApplicationModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<AppApiHelper> appApiHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  /**
   * Kept so context() and application() can call the module directly without going through a
   * provider.
   */
  private ApplicationModule applicationModule;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory stores the provider fields it is given at creation, so every
   * provider must be assigned before any line that passes it on; moved later, a null would be
   * captured and a later get() would fail.
   */
  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);
    this.provideDatabaseNameProvider =
        ApplicationModule_ProvideDatabaseNameFactory.create(builder.applicationModule);
    // DoubleCheck caches the first result and hands it back on later calls, so the database open
    // helper is built once no matter how many helpers ask for it.
    this.dbOpenHelperProvider =
        DoubleCheck.provider(
            DbOpenHelper_Factory.create(this.provideContextProvider, this.provideDatabaseNameProvider));
    this.appDbHelperProvider =
        DoubleCheck.provider(AppDbHelper_Factory.create(this.dbOpenHelperProvider));
    // The module method is handed the cached AppDbHelper, and its DbHelper result is itself
    // cached, so the module method runs at most once.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDbHelperFactory.create(
                builder.applicationModule, appDbHelperProvider));
    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);
    this.appPreferencesHelperProvider =
        DoubleCheck.provider(
            AppPreferencesHelper_Factory.create(
                this.provideContextProvider, this.providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));
    this.appApiHelperProvider =
        DoubleCheck.provider(AppApiHelper_Factory.create(this.provideContextProvider));
    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(
                builder.applicationModule, appApiHelperProvider));
    // Every input except the context is a cached provider, so the DataManager is assembled from
    // the single helper instances set up above.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                this.provideContextProvider,
                this.provideDbHelperProvider,
                this.providePreferencesHelperProvider,
                this.provideApiHelperProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
  }

  @Override
  public void inject(BaseApplication baseApplication) {}

  @Override
  public Context context() {
    // Runs the module method on every call; nothing is cached here.
    return ApplicationModule_ProvideContextFactory.proxyProvideContext(this.applicationModule);
  }

  @Override
  public Application application() {
    return ApplicationModule_ProvideApplicationFactory.proxyProvideApplication(
        this.applicationModule);
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the DataManager and all its helpers; later calls return that same
    // object.
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // Fails fast with IllegalStateException when applicationModule(...) was never called, since
      // every provider needs the module.
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // Rejects null at once with a NullPointerException; calling it twice keeps the last module
      // passed.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
