/*
 * Turns ActivityModule.provideAddSystemAppPresenter into a Provider. Each get() pulls a presenter
 * from the supplied provider, passes it through the module method and rejects a null result. It
 * caches nothing itself, so one instance per scope depends on the caller wrapping it, as
 * DoubleCheck does for the application providers. The static proxy runs the same module call and
 * check for callers that already hold a presenter.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppMvpPresenter;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppMvpView;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddSystemAppPresenterFactory
    implements Factory<AddSystemAppMvpPresenter<AddSystemAppMvpView>> {
  private final ActivityModule module;

  /**
   * Asked again on every get(), so a new presenter is made each time unless this provider caches.
   */
  private final Provider<AddSystemAppPresenter<AddSystemAppMvpView>> presenterProvider;

  public ActivityModule_ProvideAddSystemAppPresenterFactory(
      ActivityModule module,
      Provider<AddSystemAppPresenter<AddSystemAppMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddSystemAppMvpPresenter<AddSystemAppMvpView> get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
        module.provideAddSystemAppPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideAddSystemAppPresenterFactory create(
      ActivityModule module,
      Provider<AddSystemAppPresenter<AddSystemAppMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAddSystemAppPresenterFactory(module, presenterProvider);
  }

  /** Proxies {@link ActivityModule#provideAddSystemAppPresenter(AddSystemAppPresenter)}. */
  public static AddSystemAppMvpPresenter<AddSystemAppMvpView> proxyProvideAddSystemAppPresenter(
      ActivityModule instance, AddSystemAppPresenter<AddSystemAppMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAddSystemAppPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
