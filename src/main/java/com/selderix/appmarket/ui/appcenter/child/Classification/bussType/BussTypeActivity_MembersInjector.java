/*
 * Fills BussTypeActivity's @Inject presenter field for Dagger: injectMembers takes one presenter
 * from the provider and stores it through injectMPresenter.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BussTypeActivity_MembersInjector
    implements MembersInjector<BussTypeActivity> {
  private final Provider<BussTypeMvpPresenter<BussTypeMvpView>> mPresenterProvider;

  public BussTypeActivity_MembersInjector(
      Provider<BussTypeMvpPresenter<BussTypeMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BussTypeActivity> create(
      Provider<BussTypeMvpPresenter<BussTypeMvpView>> mPresenterProvider) {
    return new BussTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BussTypeActivity instance) {
    // Each call asks the provider again, so the scope configured for the presenter decides whether
    // instances are shared.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(BussTypeActivity instance,
      BussTypeMvpPresenter<BussTypeMvpView> mPresenter) {
    // Dagger writes the field directly, so it cannot be private in the activity.
    instance.mPresenter = mPresenter;
  }
}
