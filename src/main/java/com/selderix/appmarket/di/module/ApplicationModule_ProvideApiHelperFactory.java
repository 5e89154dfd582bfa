/*
 * Supplies the ApiHelper binding. Each get() draws an AppApiHelper from its provider and hands it
 * to ApplicationModule.provideApiHelper(), whose result must not be null. Whether the same
 * AppApiHelper comes back each time depends on the provider, not on this class.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.data.net.ApiHelper;
import com.selderix.appmarket.data.net.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final ApplicationModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public ApplicationModule_ProvideApiHelperFactory(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    // The provider is called before the module, so any failure building AppApiHelper surfaces here
    // before provideApiHelper runs.
    return Preconditions.checkNotNull(
        module.provideApiHelper(appApiHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApiHelperFactory create(
      ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  /**
   * Takes an AppApiHelper that is already built and skips the provider.
   */
  public static ApiHelper proxyProvideApiHelper(ApplicationModule instance, AppApiHelper appApiHelper) {
    return Preconditions.checkNotNull(
        instance.provideApiHelper(appApiHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
