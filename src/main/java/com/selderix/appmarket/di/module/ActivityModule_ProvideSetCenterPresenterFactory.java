/*
 * Supplies a SetCenterMvpPresenter<SetCenterMvpView> by routing a SetCenterPresenter from the
 * provider through ActivityModule.provideSetCenterPresenter. get() performs the provider lookup,
 * then the module call, then a null check, on every call. create stores a module and a provider,
 * and the static proxy method runs the module call and the check on a presenter passed in
 * directly.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.setcenter.SetCenterMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.SetCenterMvpView;
import com.selderix.appmarket.ui.set.setcenter.SetCenterPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSetCenterPresenterFactory
    implements Factory<SetCenterMvpPresenter<SetCenterMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is queried on each get() call and this class caches nothing, so the same
   * instance comes back only if the provider or the module reuses one.
   */
  private final Provider<SetCenterPresenter<SetCenterMvpView>> presenterProvider;

  public ActivityModule_ProvideSetCenterPresenterFactory(
      ActivityModule module,
      Provider<SetCenterPresenter<SetCenterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SetCenterMvpPresenter<SetCenterMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideSetCenterPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSetCenterPresenterFactory create(
      ActivityModule module,
      Provider<SetCenterPresenter<SetCenterMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSetCenterPresenterFactory(module, presenterProvider);
  }

  public static SetCenterMvpPresenter<SetCenterMvpView> proxyProvideSetCenterPresenter(
      ActivityModule instance, SetCenterPresenter<SetCenterMvpView> presenter) {
    // A null returned by the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideSetCenterPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
