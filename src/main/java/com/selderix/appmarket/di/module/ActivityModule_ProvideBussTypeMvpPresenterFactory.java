/*
 * Exposes a BussTypePresenter<BussTypeMvpView> as a BussTypeMvpPresenter by routing it through
 * ActivityModule.provideBussTypeMvpPresenter. get() pulls a presenter from the stored provider,
 * passes it to that module method and returns the result after a null check. The static proxy does
 * the same for a presenter supplied directly, and create builds an instance from a module and a
 * provider.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeMvpView;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBussTypeMvpPresenterFactory
    implements Factory<BussTypeMvpPresenter<BussTypeMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is queried on each get() call and this class keeps no copy, so the provider and
   * the module decide whether each call yields a fresh presenter or a shared one.
   */
  private final Provider<BussTypePresenter<BussTypeMvpView>> presenterProvider;

  public ActivityModule_ProvideBussTypeMvpPresenterFactory(
      ActivityModule module,
      Provider<BussTypePresenter<BussTypeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BussTypeMvpPresenter<BussTypeMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideBussTypeMvpPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideBussTypeMvpPresenterFactory create(
      ActivityModule module,
      Provider<BussTypePresenter<BussTypeMvpView>> presenterProvider) {
    return new ActivityModule_ProvideBussTypeMvpPresenterFactory(module, presenterProvider);
  }

  public static BussTypeMvpPresenter<BussTypeMvpView> proxyProvideBussTypeMvpPresenter(
      ActivityModule instance, BussTypePresenter<BussTypeMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideBussTypeMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
