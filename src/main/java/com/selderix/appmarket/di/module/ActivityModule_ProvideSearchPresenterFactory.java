/*
 * Supplies the search screen's presenter to the dependency graph: get() takes a SearchPresenter
 * from the injected provider, passes it through ActivityModule.provideSearchPresenter and returns
 * it typed as SearchMvpPresenter<SearchMvpView>. create() builds the factory, and the static proxy
 * method makes the same module call with a presenter the caller already holds.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.search.SearchMvpPresenter;
import com.selderix.appmarket.ui.search.SearchMvpView;
import com.selderix.appmarket.ui.search.SearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSearchPresenterFactory
    implements Factory<SearchMvpPresenter<SearchMvpView>> {
  private final ActivityModule module;

  private final Provider<SearchPresenter<SearchMvpView>> presenterProvider;

  public ActivityModule_ProvideSearchPresenterFactory(
      ActivityModule module,
      Provider<SearchPresenter<SearchMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchMvpPresenter<SearchMvpView> get() {
    // The provider is asked once on every get(), so whether callers share one presenter depends on
    // that provider. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSearchPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideSearchPresenterFactory create(
      ActivityModule module,
      Provider<SearchPresenter<SearchMvpView>> presenterProvider) {
    return new ActivityModule_ProvideSearchPresenterFactory(module, presenterProvider);
  }

  public static SearchMvpPresenter<SearchMvpView> proxyProvideSearchPresenter(
      ActivityModule instance, SearchPresenter<SearchMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSearchPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
