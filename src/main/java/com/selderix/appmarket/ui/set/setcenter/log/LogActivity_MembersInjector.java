/*
 * Fills LogActivity's mPresenter with a presenter from the provider; injectMembers and the static
 * injectMPresenter end in the same direct assignment. The field is typed as the concrete
 * LogPresenter<LogMvpView>, not a presenter interface, so the graph must be able to provide that
 * class itself.
 */
package com.selderix.appmarket.ui.set.setcenter.log;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogActivity_MembersInjector
    implements MembersInjector<LogActivity> {
  private final Provider<LogPresenter<LogMvpView>> mPresenterProvider;

  public LogActivity_MembersInjector(
      Provider<LogPresenter<LogMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogActivity> create(
      Provider<LogPresenter<LogMvpView>> mPresenterProvider) {
    return new LogActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LogActivity instance,
      LogPresenter<LogMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
