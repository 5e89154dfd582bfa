/*
 * Dagger members injector that fills ForceDownloadActivity's mPresenter field. injectMembers gets
 * a presenter from the provider on each call and hands it to injectMPresenter, which writes the
 * package-private field directly. The static form lets a caller inject a presenter it has already
 * built.
 */
package com.selderix.appmarket.ui.set.forcedownload;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceDownloadActivity_MembersInjector implements MembersInjector<ForceDownloadActivity> {
  private final Provider<ForceDownloadMvpPresenter<ForceDownloadMvpView>> mPresenterProvider;

  public ForceDownloadActivity_MembersInjector(
      Provider<ForceDownloadMvpPresenter<ForceDownloadMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForceDownloadActivity> create(
      Provider<ForceDownloadMvpPresenter<ForceDownloadMvpView>> mPresenterProvider) {
    return new ForceDownloadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForceDownloadActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ForceDownloadActivity instance,
      ForceDownloadMvpPresenter<ForceDownloadMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
