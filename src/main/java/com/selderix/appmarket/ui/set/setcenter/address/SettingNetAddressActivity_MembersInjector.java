/*
 * Fills the mPresenter field of a SettingNetAddressActivity. injectMembers takes one presenter
 * from the provider and assigns it through the static injectMPresenter, which can also be called
 * directly with a presenter at hand. The field is package-private, so this assignment only
 * compiles from within the activity's package.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingNetAddressActivity_MembersInjector implements MembersInjector<SettingNetAddressActivity> {
  private final Provider<NetAddressMvpPresenter<NetAddressMvpView>> mPresenterProvider;

  public SettingNetAddressActivity_MembersInjector(
      Provider<NetAddressMvpPresenter<NetAddressMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SettingNetAddressActivity> create(
      Provider<NetAddressMvpPresenter<NetAddressMvpView>> mPresenterProvider) {
    return new SettingNetAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SettingNetAddressActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SettingNetAddressActivity instance,
      NetAddressMvpPresenter<NetAddressMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
