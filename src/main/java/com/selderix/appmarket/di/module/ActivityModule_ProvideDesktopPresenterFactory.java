/*
 * Yields a DesktopMvpPresenter<DesktopMvpView> by passing a DesktopPresenter from the stored
 * provider to ActivityModule.provideDesktopPresenter and returning the non-null result. create
 * wraps construction, and the static proxy method runs the same module call and check on a
 * presenter the caller already holds.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.desktop.DesktopMvpPresenter;
import com.selderix.appmarket.ui.desktop.DesktopMvpView;
import com.selderix.appmarket.ui.desktop.DesktopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDesktopPresenterFactory
    implements Factory<DesktopMvpPresenter<DesktopMvpView>> {
  private final ActivityModule module;

  private final Provider<DesktopPresenter<DesktopMvpView>> presenterProvider;

  public ActivityModule_ProvideDesktopPresenterFactory(
      ActivityModule module,
      Provider<DesktopPresenter<DesktopMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DesktopMvpPresenter<DesktopMvpView> get() {
    // The provider is called before the module method, so an exception from the provider escapes
    // get() before the module runs. A null returned by the module ends in a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideDesktopPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDesktopPresenterFactory create(
      ActivityModule module,
      Provider<DesktopPresenter<DesktopMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDesktopPresenterFactory(module, presenterProvider);
  }

  public static DesktopMvpPresenter<DesktopMvpView> proxyProvideDesktopPresenter(
      ActivityModule instance, DesktopPresenter<DesktopMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDesktopPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
