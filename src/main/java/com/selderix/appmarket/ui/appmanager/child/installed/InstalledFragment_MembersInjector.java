/*
 * Holds a provider for the fragment's presenter and, when asked to inject, writes the value it
 * supplies into InstalledFragment.mPresenter.
 */
package com.selderix.appmarket.ui.appmanager.child.installed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstalledFragment_MembersInjector
    implements MembersInjector<InstalledFragment> {
  private final Provider<InstalledMvpPresenter<InstalledMvpView>> mPresenterProvider;

  public InstalledFragment_MembersInjector(
      Provider<InstalledMvpPresenter<InstalledMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InstalledFragment> create(
      Provider<InstalledMvpPresenter<InstalledMvpView>> mPresenterProvider) {
    return new InstalledFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InstalledFragment instance) {
    // Asks the provider for a presenter on each injection and hands it to the static setter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns the package-private field directly. That is possible only because this class sits in
   * the fragment's package.
   */
  public static void injectMPresenter(InstalledFragment instance,
      InstalledMvpPresenter<InstalledMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
