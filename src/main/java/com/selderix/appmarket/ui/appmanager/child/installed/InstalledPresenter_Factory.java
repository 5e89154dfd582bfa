/*
 * Builds InstalledPresenter instances from four providers for the presenter's context, data
 * manager, schedulers and disposable container. Each get() asks every provider for a value and
 * passes the four values to the presenter's constructor in the same order. So whether presenters
 * share dependencies depends on what those providers return, not on this class. The static create
 * method only wraps the providers in a new factory and does no work itself.
 */
package com.selderix.appmarket.ui.appmanager.child.installed;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InstalledPresenter_Factory<V extends InstalledMvpView>
    implements Factory<InstalledPresenter<V>> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public InstalledPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Each call builds a new InstalledPresenter; any reuse within one activity depends on how this
   * factory is wrapped where it is used.
   */
  @Override
  public InstalledPresenter<V> get() {
    return new InstalledPresenter<V>(contextProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The type parameter V is chosen by the caller, so one factory class serves any InstalledMvpView
   * subtype.
   */
  public static <V extends InstalledMvpView> InstalledPresenter_Factory<V> create(
      Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new InstalledPresenter_Factory<V>(contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

}
