/*
 * Supplies NetAddressPresenter instances to Dagger. It keeps providers for the three constructor
 * arguments, and on every get() it asks each one for a value and builds a new presenter. create is
 * a static shorthand for the constructor.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NetAddressPresenter_Factory<V extends NetAddressMvpView> implements Factory<NetAddressPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NetAddressPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NetAddressPresenter<V> get() {
    // Arguments go in constructor order: data manager, schedulers, disposables. Nothing is cached,
    // so each call returns a separate presenter.
    return new NetAddressPresenter<V>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends NetAddressMvpView> NetAddressPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NetAddressPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
