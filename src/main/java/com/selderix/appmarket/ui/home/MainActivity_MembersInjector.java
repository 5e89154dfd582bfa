/*
 * Fills MainActivity's presenter: injectMembers takes one presenter from the provider and writes
 * it straight into mPresenter. Because the injector assigns the field directly, the field has to
 * stay visible within this package.
 */
package com.selderix.appmarket.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MainActivity instance,
      MainMvpPresenter<MainMvpView> mPresenter) {
    // Only assigns the field. The presenter has no view until the activity calls onAttach on it.
    instance.mPresenter = mPresenter;
  }
}
