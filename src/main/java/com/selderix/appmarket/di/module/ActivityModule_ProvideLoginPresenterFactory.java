/*
 * Supplies the login screen's presenter to Dagger. It turns a LoginPresenter from the provider
 * into a LoginMvpPresenter through ActivityModule.provideLoginPresenter.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.login.LoginMvpPresenter;
import com.selderix.appmarket.ui.set.login.LoginMvpView;
import com.selderix.appmarket.ui.set.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory
    implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final ActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public ActivityModule_ProvideLoginPresenterFactory(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    // presenterProvider.get() runs before the module method on every call, and this factory caches
    // nothing. A null result from provideLoginPresenter ends in NullPointerException.
    return Preconditions.checkNotNull(
        module.provideLoginPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the two arguments; neither of them is used until get() is called.
   */
  public static ActivityModule_ProvideLoginPresenterFactory create(
      ActivityModule module,
      Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  /**
   * Calls the module directly with a presenter the caller supplies, bypassing the provider but
   * keeping the null check.
   */
  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(
      ActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
