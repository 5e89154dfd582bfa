/*
 * Fills UnInstallActivity's presenter and adapter fields from two providers, asking each provider
 * for a value on every injectMembers call.
 */
package com.selderix.appmarket.ui.set.uninstall;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.drakeet.multitype.MultiTypeAdapter;

public final class UnInstallActivity_MembersInjector
    implements MembersInjector<UnInstallActivity> {

  private final Provider<UnInstallMvpPresenter<UnInstallMvpView>> mPresenterProvider;
  private final Provider<MultiTypeAdapter> mAdapterProvider;

  public UnInstallActivity_MembersInjector(
      Provider<UnInstallMvpPresenter<UnInstallMvpView>> mPresenterProvider,
      Provider<MultiTypeAdapter> mAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Only stores the two providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<UnInstallActivity> create(
      Provider<UnInstallMvpPresenter<UnInstallMvpView>> mPresenterProvider,
      Provider<MultiTypeAdapter> mAdapterProvider) {
    return new UnInstallActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
  }

  @Override
  public void injectMembers(UnInstallActivity instance) {
    // The presenter is set before the adapter; both come from get(), so the provider decides
    // whether an instance is shared.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The static setters assign the fields directly, which is why mPresenter and mAdapter in the
   * activity cannot be private.
   */
  public static void injectMPresenter(
      UnInstallActivity instance, UnInstallMvpPresenter<UnInstallMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(UnInstallActivity instance, MultiTypeAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
