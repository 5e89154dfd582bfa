/*
 * Fills SearchActivity's presenter field for dependency injection. injectMembers takes one
 * presenter from the provider on each call and hands it to injectMPresenter. That method writes
 * the package-visible field directly, so this class must stay in the same package as
 * SearchActivity.
 */
package com.selderix.appmarket.ui.search;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector
    implements MembersInjector<SearchActivity> {
  private final Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchMvpPresenter<SearchMvpView>> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SearchActivity instance,
      SearchMvpPresenter<SearchMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
