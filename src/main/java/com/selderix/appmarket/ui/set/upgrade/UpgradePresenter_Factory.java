/*
 * Dagger factory for UpgradePresenter that holds one provider per constructor argument. On each
 * get call it pulls one value from each provider in constructor order (context, data manager,
 * scheduler provider, composite disposable) and builds a new presenter from them. Whether repeated
 * calls share any object depends only on what those providers return. The static create builds the
 * factory from the same four providers.
 */
package com.selderix.appmarket.ui.set.upgrade;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UpgradePresenter_Factory<V extends UpgradeMvpView> implements Factory<UpgradePresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UpgradePresenter_Factory(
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
  public UpgradePresenter<V> get() {
    // The argument order here must match the UpgradePresenter constructor, since the providers are
    // passed by position.
    return new UpgradePresenter<>(
        contextProvider.get(),
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  public static <V extends UpgradeMvpView> UpgradePresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UpgradePresenter_Factory<>(
        contextProvider,
        dataManagerProvider,
        schedulerProvider,
        compositeDisposableProvider);
  }
}
