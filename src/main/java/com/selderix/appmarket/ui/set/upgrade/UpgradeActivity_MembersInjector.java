/*
 * Dagger member injector that sets UpgradeActivity's presenter field from a provider.
 * injectMembers asks the provider for an instance on each call and assigns it through the static
 * helper, which can write the field directly because both classes share the package.
 */
package com.selderix.appmarket.ui.set.upgrade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeActivity_MembersInjector implements MembersInjector<UpgradeActivity> {
  private final Provider<UpgradeMvpPresenter<UpgradeMvpView>> mPresenterProvider;

  public UpgradeActivity_MembersInjector(Provider<UpgradeMvpPresenter<UpgradeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<UpgradeActivity> create(Provider<UpgradeMvpPresenter<UpgradeMvpView>> mPresenterProvider) {
    return new UpgradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(UpgradeActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(UpgradeActivity instance,
      UpgradeMvpPresenter<UpgradeMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
