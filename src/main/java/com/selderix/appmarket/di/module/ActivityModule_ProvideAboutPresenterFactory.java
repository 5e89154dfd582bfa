/*
 * Supplies the About screen's presenter to Dagger. get() fetches an AboutPresenter from the
 * injected provider, passes it to ActivityModule.provideAboutPresenter, and returns that method's
 * result as an AboutMvpPresenter.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.setcenter.about.AboutMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.about.AboutMvpView;
import com.selderix.appmarket.ui.set.setcenter.about.AboutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAboutPresenterFactory
    implements Factory<AboutMvpPresenter<AboutMvpView>> {
  private final ActivityModule module;

  private final Provider<AboutPresenter<AboutMvpView>> presenterProvider;

  public ActivityModule_ProvideAboutPresenterFactory(
      ActivityModule module,
      Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboutMvpPresenter<AboutMvpView> get() {
    // The provider is asked again on every call, so whether callers share one presenter depends on
    // how that provider is scoped. A null from the module method throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideAboutPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideAboutPresenterFactory create(
      ActivityModule module,
      Provider<AboutPresenter<AboutMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAboutPresenterFactory(module, presenterProvider);
  }

  /**
   * Runs the same null check as get(), but with a presenter the caller already holds, so no
   * provider is involved.
   */
  public static AboutMvpPresenter<AboutMvpView> proxyProvideAboutPresenter(
      ActivityModule instance, AboutPresenter<AboutMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAboutPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
