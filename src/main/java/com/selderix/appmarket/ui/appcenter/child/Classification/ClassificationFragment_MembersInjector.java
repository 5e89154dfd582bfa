/*
 * Assigns a presenter taken from a provider to a fragment's presenter field. injectMembers asks
 * the provider for a presenter on each call and writes it directly to the package-visible field,
 * which is why this class shares the fragment's package.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassificationFragment_MembersInjector implements MembersInjector<ClassificationFragment> {
  private final Provider<ClassificationMvpPresenter<ClassificationMvpView>> mPresenterProvider;

  public ClassificationFragment_MembersInjector(
      Provider<ClassificationMvpPresenter<ClassificationMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ClassificationFragment> create(
      Provider<ClassificationMvpPresenter<ClassificationMvpView>> mPresenterProvider) {
    return new ClassificationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ClassificationFragment instance) {
    // Calls the provider's get each time a fragment is injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ClassificationFragment instance, ClassificationMvpPresenter<ClassificationMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
