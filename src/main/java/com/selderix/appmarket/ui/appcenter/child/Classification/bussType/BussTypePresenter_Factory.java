/*
 * Supplies BussTypePresenter instances to dependency injection, keeping one Provider per
 * constructor argument. Each get call reads all four providers and builds a new presenter, so any
 * reuse of one instance is decided outside this class. create is a static form of the constructor.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BussTypePresenter_Factory<V extends BussTypeMvpView>
    implements Factory<BussTypePresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public BussTypePresenter_Factory(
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
  public BussTypePresenter<V> get() {
    // Argument order must match the presenter constructor: context, data manager, schedulers, then
    // the composite disposable.
    return new BussTypePresenter<V>(
        contextProvider.get(),
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * The view type V is fixed by the caller; the providers are stored as given.
   */
  public static <V extends BussTypeMvpView> BussTypePresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new BussTypePresenter_Factory<V>(
        contextProvider,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
