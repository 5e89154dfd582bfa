/*
 * Supplies a RecommendMvpPresenter<RecommendMvpView> for Dagger by passing a concrete
 * RecommendPresenter through ActivityModule.provideAppcenterPresenter. get() asks the stored
 * provider for a presenter, hands it to that module method and returns the result only if it is
 * non-null. create wraps the constructor for component wiring, and the static proxy method runs
 * the same module call on a presenter the caller already holds.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.apprecommend.RecommendMvpPresenter;
import com.selderix.appmarket.ui.apprecommend.RecommendMvpView;
import com.selderix.appmarket.ui.apprecommend.RecommendPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppcenterPresenterFactory
    implements Factory<RecommendMvpPresenter<RecommendMvpView>> {
  private final ActivityModule module;

  /**
   * This provider is asked again on every get() and nothing is cached here, so whether callers
   * share one presenter is decided by this provider and the module.
   */
  private final Provider<RecommendPresenter<RecommendMvpView>> presenterProvider;

  public ActivityModule_ProvideAppcenterPresenterFactory(
      ActivityModule module,
      Provider<RecommendPresenter<RecommendMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RecommendMvpPresenter<RecommendMvpView> get() {
    // A null from the module method becomes a NullPointerException carrying this message, so no
    // null presenter reaches a view.
    return Preconditions.checkNotNull(
        module.provideAppcenterPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideAppcenterPresenterFactory create(
      ActivityModule module,
      Provider<RecommendPresenter<RecommendMvpView>> presenterProvider) {
    return new ActivityModule_ProvideAppcenterPresenterFactory(module, presenterProvider);
  }

  public static RecommendMvpPresenter<RecommendMvpView> proxyProvideAppcenterPresenter(
      ActivityModule instance, RecommendPresenter<RecommendMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideAppcenterPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
