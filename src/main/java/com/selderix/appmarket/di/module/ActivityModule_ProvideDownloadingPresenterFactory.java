/*
 * Supplies a DownloadingMvpPresenter<DownloadingMvpView> by handing a DownloadingPresenter from
 * its provider to ActivityModule.provideDownloadingPresenter. get() performs the lookup, the
 * module call and a null check in that order on every call, with no caching in between. The static
 * proxy does the module call and check alone for a presenter the caller passes in.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingMvpPresenter;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingMvpView;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDownloadingPresenterFactory
    implements Factory<DownloadingMvpPresenter<DownloadingMvpView>> {
  private final ActivityModule module;

  private final Provider<DownloadingPresenter<DownloadingMvpView>> presenterProvider;

  public ActivityModule_ProvideDownloadingPresenterFactory(
      ActivityModule module,
      Provider<DownloadingPresenter<DownloadingMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DownloadingMvpPresenter<DownloadingMvpView> get() {
    // A null returned by the module method turns into a NullPointerException with this message and
    // is never returned.
    return Preconditions.checkNotNull(
        module.provideDownloadingPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its two arguments; no presenter is requested until get() is called.
   */
  public static ActivityModule_ProvideDownloadingPresenterFactory create(
      ActivityModule module,
      Provider<DownloadingPresenter<DownloadingMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDownloadingPresenterFactory(module, presenterProvider);
  }

  public static DownloadingMvpPresenter<DownloadingMvpView> proxyProvideDownloadingPresenter(
      ActivityModule instance, DownloadingPresenter<DownloadingMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDownloadingPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
