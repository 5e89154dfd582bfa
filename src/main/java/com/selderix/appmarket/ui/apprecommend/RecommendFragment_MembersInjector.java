/*
 * Sets the fragment's mPresenter field from a Dagger Provider. create wraps the provider in an
 * injector, and injectMembers asks the provider for a presenter on each call. The static
 * injectMPresenter does the plain field assignment, which works because the field is
 * package-private and this class is in the same package.
 */
package com.selderix.appmarket.ui.apprecommend;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  private final Provider<RecommendMvpPresenter<RecommendMvpView>> mPresenterProvider;

  public RecommendFragment_MembersInjector(
      Provider<RecommendMvpPresenter<RecommendMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<RecommendMvpPresenter<RecommendMvpView>> mPresenterProvider) {
    return new RecommendFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(RecommendFragment instance,
      RecommendMvpPresenter<RecommendMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
