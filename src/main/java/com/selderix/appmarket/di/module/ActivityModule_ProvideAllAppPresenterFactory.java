/*
 * Adapts ActivityModule.provideAllAppPresenter to Dagger's Factory so it can be requested on
 * demand. get() takes a presenter from presenterProvider, runs it through the module and fails on
 * null. Any scope caching has to be added by wrapping this factory.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.appcenter.child.All.AllAppMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppMvpView;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAllAppPresenterFactory
    implements Factory<AllAppMvpPresenter<AllAppMvpView>> {
  private final ActivityModule module;

  private final Provider<AllAppPresenter<AllAppMvpView>> presenterProvider;

  public ActivityModule_ProvideAllAppPresenterFactory(
      ActivityModule module, Provider<AllAppPresenter<AllAppMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AllAppMvpPresenter<AllAppMvpView> get() {
    // presenterProvider.get() runs before the module method, so any failure building the presenter
    // surfaces here rather than in the module.
    return Preconditions.checkNotNull(
        module.provideAllAppPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideAllAppPresenterFactory create(
      ActivityModule module, Provider<AllAppPresenter<AllAppMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAllAppPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideAllAppPresenter(AllAppPresenter)}. */
  public static AllAppMvpPresenter<AllAppMvpView> proxyProvideAllAppPresenter(
      ActivityModule instance, AllAppPresenter<AllAppMvpView> presenter) {
    // Same null check as get(), for a caller that already has the presenter.
    return Preconditions.checkNotNull(
        instance.provideAllAppPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
