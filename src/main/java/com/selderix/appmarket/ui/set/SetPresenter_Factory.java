package com.selderix.appmarket.ui.set;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new SetPresenter from four providers on every get(). Any scoping is
 * applied outside this class.
 */
public final class SetPresenter_Factory<V extends SetMvpView> implements Factory<SetPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SetPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SetPresenter<V> get() {
    // Providers are read in constructor order: context, data manager, schedulers, disposables.
    // Reordering breaks the call.
    return new SetPresenter<V>(
        contextProvider.get(),
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Static create keeps V generic, so one factory class serves any SetMvpView subtype.
   */
  public static <V extends SetMvpView> SetPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SetPresenter_Factory<V>(
        contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
