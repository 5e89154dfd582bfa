/*
 * Builds an AllAppPresenter for a view type V from a Context, a DataManager, a SchedulerProvider
 * and a CompositeDisposable, each taken from its own Provider, so a dependency graph can create
 * presenters without calling their constructor. The four providers are stored once and read on
 * every get, so each call returns a new presenter built from whatever the providers supply at that
 * moment.
 */
package com.selderix.appmarket.ui.appcenter.child.All;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AllAppPresenter_Factory<V extends AllAppMvpView> implements Factory<AllAppPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AllAppPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AllAppPresenter<V> get() {
    // Arguments go in the constructor's order: context, data manager, scheduler provider, then the
    // disposable container.
    return new AllAppPresenter<V>(contextProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  // Same as the constructor; V is fixed by the caller's target type.
  public static <V extends AllAppMvpView> AllAppPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AllAppPresenter_Factory<V>(contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
