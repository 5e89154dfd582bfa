/*
 * Sets the presenter field of a DownloadingFragment from a Dagger Provider. injectMembers asks the
 * provider for an instance on each call and hands it to injectMPresenter, which writes the field
 * directly, so mPresenter cannot be private.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadingFragment_MembersInjector implements MembersInjector<DownloadingFragment> {
  /**
   * get() is called once per injection, and the binding's scope decides whether the same presenter
   * comes back each time.
   */
  private final Provider<DownloadingMvpPresenter<DownloadingMvpView>> mPresenterProvider;

  public DownloadingFragment_MembersInjector(Provider<DownloadingMvpPresenter<DownloadingMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DownloadingFragment> create(Provider<DownloadingMvpPresenter<DownloadingMvpView>> mPresenterProvider) {
    return new DownloadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DownloadingFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DownloadingFragment instance,
      DownloadingMvpPresenter<DownloadingMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
