/*
 * Hands out a ClassificationMvpPresenter<ClassificationMvpView> by feeding a
 * ClassificationPresenter from the injected provider into
 * ActivityModule.provideClassificationPresenter. get() does this each time it is called and then
 * checks the outcome for null. create constructs an instance from the module and provider, and the
 * static proxy method applies the same module call and check to a presenter the caller supplies.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationMvpView;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideClassificationPresenterFactory
    implements Factory<ClassificationMvpPresenter<ClassificationMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is read once per get() call and its result is never stored.
   */
  private final Provider<ClassificationPresenter<ClassificationMvpView>> presenterProvider;

  public ActivityModule_ProvideClassificationPresenterFactory(
      ActivityModule module,
      Provider<ClassificationPresenter<ClassificationMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ClassificationMvpPresenter<ClassificationMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideClassificationPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideClassificationPresenterFactory create(
      ActivityModule module,
      Provider<ClassificationPresenter<ClassificationMvpView>> presenterProvider) {
    return new ActivityModule_ProvideClassificationPresenterFactory(module, presenterProvider);
  }

  /**
   * Bypasses the provider: it needs a module instance and a ready ClassificationPresenter, and
   * fails with the same NullPointerException as get() when the module returns null.
   */
  public static ClassificationMvpPresenter<ClassificationMvpView>
      proxyProvideClassificationPresenter(
          ActivityModule instance, ClassificationPresenter<ClassificationMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideClassificationPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
