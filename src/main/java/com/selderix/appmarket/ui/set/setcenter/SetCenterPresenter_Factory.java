/*
 * Builds SetCenterPresenter instances for dependency injection: each get() call takes a
 * DataManager, a SchedulerProvider and a CompositeDisposable from the three stored providers and
 * passes them, in that order, to the presenter constructor. No instance is cached here.
 */
package com.selderix.appmarket.ui.set.setcenter;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SetCenterPresenter_Factory<V extends SetCenterMvpView> implements Factory<SetCenterPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SetCenterPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SetCenterPresenter<V> get() {
    // Each call makes a new presenter. Whether its dependencies are shared depends on the scopes
    // behind the providers.
    return new SetCenterPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  // This static entry point only wraps the providers. Nothing is resolved until get() runs.
  public static <V extends SetCenterMvpView> SetCenterPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SetCenterPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }
}
