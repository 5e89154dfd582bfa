package com.selderix.appmarket.ui.set;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector that sets mPresenter. The field is package-private so this class can assign it.
 */
public final class SetFragment_MembersInjector implements MembersInjector<SetFragment> {
  private final Provider<SetMvpPresenter<SetMvpView>> mPresenterProvider;

  public SetFragment_MembersInjector(Provider<SetMvpPresenter<SetMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetFragment> create(
      Provider<SetMvpPresenter<SetMvpView>> mPresenterProvider) {
    return new SetFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetFragment instance) {
    // Calls get() on each injection. Whether the instance is shared depends on the provider's
    // scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(SetFragment instance,
      SetMvpPresenter<SetMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
