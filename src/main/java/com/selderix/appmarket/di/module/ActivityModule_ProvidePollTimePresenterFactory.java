/*
 * Hands out a PollTimeMvpPresenter<PollTimeMvpView> made from a PollTimePresenter via
 * ActivityModule.providePollTimePresenter. Each get() fetches a presenter from the stored
 * provider, passes it to the module method, and returns the result only if it is non-null. create
 * builds an instance from its two parts, and the static proxy does the module call and check for a
 * caller-supplied presenter.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeMvpView;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePollTimePresenterFactory
    implements Factory<PollTimeMvpPresenter<PollTimeMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is read once per get() call and its result is not stored here.
   */
  private final Provider<PollTimePresenter<PollTimeMvpView>> presenterProvider;

  public ActivityModule_ProvidePollTimePresenterFactory(
      ActivityModule module,
      Provider<PollTimePresenter<PollTimeMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PollTimeMvpPresenter<PollTimeMvpView> get() {
    return Preconditions.checkNotNull(
        module.providePollTimePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvidePollTimePresenterFactory create(
      ActivityModule module,
      Provider<PollTimePresenter<PollTimeMvpView>> presenterProvider) {
    return new ActivityModule_ProvidePollTimePresenterFactory(module, presenterProvider);
  }

  public static PollTimeMvpPresenter<PollTimeMvpView> proxyProvidePollTimePresenter(
      ActivityModule instance, PollTimePresenter<PollTimeMvpView> presenter) {
    // Skips the provider and needs the presenter up front; it fails with NullPointerException when
    // the module returns null.
    return Preconditions.checkNotNull(
        instance.providePollTimePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
