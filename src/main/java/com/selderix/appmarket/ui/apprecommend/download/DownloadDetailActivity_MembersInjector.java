/*
 * Fills the activity's injected presenter and context fields from two providers. Each
 * injectMembers call takes one instance from each provider. The static helpers assign the fields
 * directly, which works because those fields are package-visible and in the same package.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadDetailActivity_MembersInjector implements MembersInjector<DownloadDetailActivity> {
  private final Provider<DownloadDetailMvpPresenter<DownloadDetailMvpView>> mPresenterProvider;

  private final Provider<Context> mContextProvider;

  public DownloadDetailActivity_MembersInjector(
      Provider<DownloadDetailMvpPresenter<DownloadDetailMvpView>> mPresenterProvider,
      Provider<Context> mContextProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mContextProvider = mContextProvider;
  }

  public static MembersInjector<DownloadDetailActivity> create(
      Provider<DownloadDetailMvpPresenter<DownloadDetailMvpView>> mPresenterProvider,
      Provider<Context> mContextProvider) {
    return new DownloadDetailActivity_MembersInjector(mPresenterProvider, mContextProvider);
  }

  /**
   * The presenter is set before the context; each call asks the providers afresh, so their scoping
   * decides whether instances are shared.
   */
  @Override
  public void injectMembers(DownloadDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMContext(instance, mContextProvider.get());
  }

  public static void injectMPresenter(
      DownloadDetailActivity instance,
      DownloadDetailMvpPresenter<DownloadDetailMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMContext(
      DownloadDetailActivity instance, Context mContext) {
    instance.mContext = mContext;
  }
}
