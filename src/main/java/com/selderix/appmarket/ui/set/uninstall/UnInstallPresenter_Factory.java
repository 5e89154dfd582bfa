/*
 * Supplies UnInstallPresenter instances. Each get call builds a new presenter from a fresh value
 * of each of its four providers, passed in the constructor's order: context, data manager,
 * scheduler provider, composite disposable. The static create method only stores the providers, so
 * nothing is built until get runs.
 */
package com.selderix.appmarket.ui.set.uninstall;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UnInstallPresenter_Factory<V extends UnInstallMvpView> implements Factory<UnInstallPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UnInstallPresenter_Factory(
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
  public UnInstallPresenter<V> get() {
    // Nothing is cached, so two get calls give two presenters, and they share arguments only if
    // the providers hand back shared instances.
    return new UnInstallPresenter<V>(
        contextProvider.get(),
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends UnInstallMvpView> UnInstallPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UnInstallPresenter_Factory<V>(
        contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
