/*
 * Gives out a ForceDownloadMvpPresenter<ForceDownloadMvpView> built from a ForceDownloadPresenter
 * through ActivityModule.provideForceDownloadPresenter. get() fetches a presenter from the
 * provider, passes it to the module method and returns the result once it is known to be non-null.
 * create pairs a module with a provider, and the static proxy runs the module call and check on a
 * presenter given directly.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadMvpPresenter;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadMvpView;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideForceDownloadPresenterFactory
    implements Factory<ForceDownloadMvpPresenter<ForceDownloadMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is invoked afresh by every get() call, and this class keeps no copy of what it
   * returns.
   */
  private final Provider<ForceDownloadPresenter<ForceDownloadMvpView>> presenterProvider;

  public ActivityModule_ProvideForceDownloadPresenterFactory(
      ActivityModule module,
      Provider<ForceDownloadPresenter<ForceDownloadMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForceDownloadMvpPresenter<ForceDownloadMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideForceDownloadPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideForceDownloadPresenterFactory create(
      ActivityModule module,
      Provider<ForceDownloadPresenter<ForceDownloadMvpView>> presenterProvider) {
    return new ActivityModule_ProvideForceDownloadPresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider entirely; a null from the module still ends in NullPointerException, the
   * same as in get().
   */
  public static ForceDownloadMvpPresenter<ForceDownloadMvpView>
      proxyProvideForceDownloadPresenter(
          ActivityModule instance, ForceDownloadPresenter<ForceDownloadMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideForceDownloadPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
