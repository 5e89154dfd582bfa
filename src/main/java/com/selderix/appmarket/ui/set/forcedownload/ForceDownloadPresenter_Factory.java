/*
 * Dagger factory that builds ForceDownloadPresenter instances from four providers. Each get call
 * constructs a new presenter, taking the context, data manager, scheduler provider and composite
 * disposable from their providers at that moment, in the constructor's parameter order.
 */
package com.selderix.appmarket.ui.set.forcedownload;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForceDownloadPresenter_Factory<V extends ForceDownloadMvpView> implements Factory<ForceDownloadPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ForceDownloadPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * The providers are read on every call and nothing is cached here, so two calls yield two
   * presenters, which may receive different dependency instances if the providers create new ones.
   */
  @Override
  public ForceDownloadPresenter<V> get() {
    return new ForceDownloadPresenter<V>(contextProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * Static equivalent of the constructor; the caller chooses the type argument V, and it is not
   * checked at runtime.
   */
  public static <V extends ForceDownloadMvpView> ForceDownloadPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ForceDownloadPresenter_Factory<V>(contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
