/*
 * Supplies a MainMvpPresenter<MainMvpView> to the graph: get() takes a MainPresenter from the
 * injected provider and passes it through ActivityModule.provideSplashPresenter.
 * proxyProvideSplashPresenter makes the same call with a presenter the caller passes in. Both
 * paths reject a null result, so the module method must always return a presenter.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.home.MainMvpPresenter;
import com.selderix.appmarket.ui.home.MainMvpView;
import com.selderix.appmarket.ui.home.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory
    implements Factory<MainMvpPresenter<MainMvpView>> {
  private final ActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public ActivityModule_ProvideSplashPresenterFactory(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    // presenterProvider.get() runs before the module method, once per get(). A null module result
    // ends in NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSplashPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSplashPresenterFactory create(
      ActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  public static MainMvpPresenter<MainMvpView> proxyProvideSplashPresenter(
      ActivityModule instance, MainPresenter<MainMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSplashPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
