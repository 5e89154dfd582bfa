/*
 * Sets AllAppFragment's mPresenter field. injectMembers pulls one presenter from the provider on
 * each call and hands it to injectMPresenter, which writes the package-visible field directly. The
 * constructor and create only store the provider, so no presenter is made until injection runs.
 */
package com.selderix.appmarket.ui.appcenter.child.All;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllAppFragment_MembersInjector
    implements MembersInjector<AllAppFragment> {
  private final Provider<AllAppMvpPresenter<AllAppMvpView>> mPresenterProvider;

  public AllAppFragment_MembersInjector(
      Provider<AllAppMvpPresenter<AllAppMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AllAppFragment> create(
      Provider<AllAppMvpPresenter<AllAppMvpView>> mPresenterProvider) {
    return new AllAppFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AllAppFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(AllAppFragment instance,
      AllAppMvpPresenter<AllAppMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
