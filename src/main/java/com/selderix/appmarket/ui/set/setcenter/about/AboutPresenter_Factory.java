/*
 * Builds AboutPresenter instances for Dagger. The four providers are stored at construction. Each
 * get() call takes one value from every provider and passes them to the presenter constructor in
 * the order context, data manager, schedulers, disposables. Whether those values are shared or new
 * on each call depends on how each provider is bound, not on this class.
 */
package com.selderix.appmarket.ui.set.setcenter.about;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AboutPresenter_Factory<V extends AboutMvpView> implements Factory<AboutPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AboutPresenter_Factory(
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
  public AboutPresenter<V> get() {
    // The argument order must match AboutPresenter's constructor, and nothing is cached here, so
    // every call returns a new presenter.
    return new AboutPresenter<V>(
        contextProvider.get(),
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get());
  }

  /**
   * Same as calling the constructor; the type parameter V is inferred at the call site.
   */
  public static <V extends AboutMvpView> AboutPresenter_Factory<V> create(
      Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AboutPresenter_Factory<V>(
        contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
