/*
 * Fills SetActivity's mPresenter with one presenter from the provider by direct assignment.
 * SetActivity triggers this with getActivityComponent().inject(this) in onCreate. That call must
 * come before mPresenter.onAttach and setUp, since both use the field.
 */
package com.selderix.appmarket.ui.set.setcenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetActivity_MembersInjector
    implements MembersInjector<SetActivity> {
  private final Provider<SetCenterMvpPresenter<SetCenterMvpView>> mPresenterProvider;

  public SetActivity_MembersInjector(
      Provider<SetCenterMvpPresenter<SetCenterMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetActivity> create(
      Provider<SetCenterMvpPresenter<SetCenterMvpView>> mPresenterProvider) {
    return new SetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetActivity instance) {
    // Each call of injectMembers replaces the field with whatever the provider returns at that
    // moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SetActivity instance,
      SetCenterMvpPresenter<SetCenterMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
