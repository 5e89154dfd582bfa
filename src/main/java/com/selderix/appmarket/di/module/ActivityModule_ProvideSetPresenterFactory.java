/*
 * Produces a SetMvpPresenter<SetMvpView> by giving a SetPresenter from the stored provider to
 * ActivityModule.provideSetPresenter and returning the non-null result. create builds an instance,
 * and the static proxy skips the provider and runs the module call and check on a presenter the
 * caller provides.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.SetMvpPresenter;
import com.selderix.appmarket.ui.set.SetMvpView;
import com.selderix.appmarket.ui.set.SetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSetPresenterFactory
    implements Factory<SetMvpPresenter<SetMvpView>> {
  private final ActivityModule module;

  private final Provider<SetPresenter<SetMvpView>> presenterProvider;

  public ActivityModule_ProvideSetPresenterFactory(
      ActivityModule module,
      Provider<SetPresenter<SetMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SetMvpPresenter<SetMvpView> get() {
    // The provider is called before the module method on every call. If the module returns null, a
    // NullPointerException with the message below is thrown rather than returned.
    return Preconditions.checkNotNull(
        module.provideSetPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSetPresenterFactory create(
      ActivityModule module,
      Provider<SetPresenter<SetMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSetPresenterFactory(module, presenterProvider);
  }

  /**
   * Needs an existing module instance and presenter, and fails with the same NullPointerException
   * as get() on a null result.
   */
  public static SetMvpPresenter<SetMvpView> proxyProvideSetPresenter(
      ActivityModule instance, SetPresenter<SetMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSetPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
