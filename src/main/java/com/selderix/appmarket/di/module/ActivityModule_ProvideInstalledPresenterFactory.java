/*
 * Returns an InstalledMvpPresenter<InstalledMvpView> by feeding an InstalledPresenter from its
 * provider into ActivityModule.provideInstalledPresenter. get() repeats that lookup and module
 * call each time and refuses a null result. create stores a module and a provider for later get()
 * calls, and the static proxy applies the same module call and check to a presenter the caller
 * supplies.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.appmanager.child.installed.InstalledMvpPresenter;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledMvpView;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideInstalledPresenterFactory
    implements Factory<InstalledMvpPresenter<InstalledMvpView>> {
  private final ActivityModule module;

  private final Provider<InstalledPresenter<InstalledMvpView>> presenterProvider;

  public ActivityModule_ProvideInstalledPresenterFactory(
      ActivityModule module,
      Provider<InstalledPresenter<InstalledMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InstalledMvpPresenter<InstalledMvpView> get() {
    // The provider runs first, then the module method; if the module returns null, a
    // NullPointerException with this message is thrown, so callers of get() never see null.
    return Preconditions.checkNotNull(
        module.provideInstalledPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideInstalledPresenterFactory create(
      ActivityModule module,
      Provider<InstalledPresenter<InstalledMvpView>> presenterProvider) {
    return new ActivityModule_ProvideInstalledPresenterFactory(module, presenterProvider);
  }

  public static InstalledMvpPresenter<InstalledMvpView> proxyProvideInstalledPresenter(
      ActivityModule instance, InstalledPresenter<InstalledMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideInstalledPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
