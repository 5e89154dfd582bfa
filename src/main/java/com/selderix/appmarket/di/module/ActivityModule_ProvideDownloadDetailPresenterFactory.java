/*
 * Produces a DownloadDetailMvpPresenter<DownloadDetailMvpView> from a DownloadDetailPresenter by
 * way of ActivityModule.provideDownloadDetailPresenter. On each get() the stored provider is asked
 * for a presenter, the module method receives it, and its return value is checked for null before
 * being handed back. create is a static route to the constructor, and the static proxy repeats the
 * module call and null check for a caller-supplied presenter.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailMvpPresenter;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailMvpView;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDownloadDetailPresenterFactory
    implements Factory<DownloadDetailMvpPresenter<DownloadDetailMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is consulted on every get() and nothing is kept here between calls.
   */
  private final Provider<DownloadDetailPresenter<DownloadDetailMvpView>> presenterProvider;

  public ActivityModule_ProvideDownloadDetailPresenterFactory(
      ActivityModule module,
      Provider<DownloadDetailPresenter<DownloadDetailMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DownloadDetailMvpPresenter<DownloadDetailMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideDownloadDetailPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideDownloadDetailPresenterFactory create(
      ActivityModule module,
      Provider<DownloadDetailPresenter<DownloadDetailMvpView>> presenterProvider) {
    return new ActivityModule_ProvideDownloadDetailPresenterFactory(module, presenterProvider);
  }

  /**
   * Use this when a DownloadDetailPresenter is already in hand; it skips the provider and fails
   * with NullPointerException if the module returns null.
   */
  public static DownloadDetailMvpPresenter<DownloadDetailMvpView>
      proxyProvideDownloadDetailPresenter(
          ActivityModule instance, DownloadDetailPresenter<DownloadDetailMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideDownloadDetailPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
