/*
 * Provides a NetAddressMvpPresenter<NetAddressMvpView> by passing a NetAddressPresenter from its
 * provider to ActivityModule.provideNetAddressPresenter. get() does the lookup and the module call
 * on each call and checks the result for null before returning it. create is the static
 * construction path, and the static proxy runs the module call and null check on a presenter the
 * caller already has.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.setcenter.address.NetAddressMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressMvpView;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNetAddressPresenterFactory
    implements Factory<NetAddressMvpPresenter<NetAddressMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is asked each time get() runs; whether the same presenter comes back depends on
   * it and on the module, not on this class.
   */
  private final Provider<NetAddressPresenter<NetAddressMvpView>> presenterProvider;

  public ActivityModule_ProvideNetAddressPresenterFactory(
      ActivityModule module,
      Provider<NetAddressPresenter<NetAddressMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NetAddressMvpPresenter<NetAddressMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideNetAddressPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideNetAddressPresenterFactory create(
      ActivityModule module,
      Provider<NetAddressPresenter<NetAddressMvpView>> presenterProvider) {
    return new ActivityModule_ProvideNetAddressPresenterFactory(module, presenterProvider);
  }

  public static NetAddressMvpPresenter<NetAddressMvpView> proxyProvideNetAddressPresenter(
      ActivityModule instance, NetAddressPresenter<NetAddressMvpView> presenter) {
    // A null from the module is turned into a NullPointerException with this message, the same as
    // in get().
    return Preconditions.checkNotNull(
        instance.provideNetAddressPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
