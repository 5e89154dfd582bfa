package com.selderix.appmarket.ui.desktop;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Builds a DesktopPresenter for Dagger by pulling a context, data manager, scheduler provider and
 * disposable container from four providers each time get() is called. create is a static shortcut
 * for the constructor, and the type parameter V only carries the view type through to the
 * presenter, so one factory class serves any DesktopMvpView implementation.
 */
public final class DesktopPresenter_Factory<V extends DesktopMvpView> implements Factory<DesktopPresenter<V>> {
  /**
   * Supplies the context, which the presenter's qualifier marks as the activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public DesktopPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public DesktopPresenter<V> get() {
    // A new presenter and a fresh fetch from every provider happen on each call; reusing one
    // presenter per activity depends on scoping applied around this factory.
    return new DesktopPresenter<V>(contextProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends DesktopMvpView> DesktopPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new DesktopPresenter_Factory<V>(contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
