/*
 * Supplies DownloadingPresenter instances for dependency injection. The four providers are held
 * from construction, and each get call asks every provider for a current value and builds a new
 * presenter from them. create is a static shortcut to the constructor that keeps the view type
 * parameter.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DownloadingPresenter_Factory<V extends DownloadingMvpView>
    implements Factory<DownloadingPresenter<V>> {
  /**
   * Source of the activity context, passed first to the presenter; the argument order in get must
   * match the presenter constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DownloadingPresenter_Factory(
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
  public DownloadingPresenter<V> get() {
    // Nothing is cached here, so two get calls give two presenters; this class does not apply the
    // per-activity scope marked on the presenter.
    return new DownloadingPresenter<>(
        contextProvider.get(),
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends DownloadingMvpView> DownloadingPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DownloadingPresenter_Factory<V>(
        contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
