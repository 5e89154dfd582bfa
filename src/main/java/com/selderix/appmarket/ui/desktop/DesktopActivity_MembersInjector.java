/*
 * Fills DesktopActivity's injected presenter field: injectMembers pulls a presenter from the
 * provider and writes it straight into the package-visible mPresenter field.
 */
package com.selderix.appmarket.ui.desktop;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DesktopActivity_MembersInjector
    implements MembersInjector<DesktopActivity> {
  private final Provider<DesktopMvpPresenter<DesktopMvpView>> mPresenterProvider;

  public DesktopActivity_MembersInjector(
      Provider<DesktopMvpPresenter<DesktopMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DesktopActivity> create(
      Provider<DesktopMvpPresenter<DesktopMvpView>> mPresenterProvider) {
    return new DesktopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DesktopActivity instance) {
    // get() runs on every injection, so whether presenters are shared depends on how the provider
    // is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(DesktopActivity instance,
      DesktopMvpPresenter<DesktopMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
