/*
 * Builds LogPresenter instances for the injection graph from three providers that are stored when
 * the factory is constructed. Each get() call asks every provider for a current value, in the
 * order data manager, schedulers, disposables, and passes them to a new presenter. Whether two
 * presenters share a dependency depends only on what those providers return. The static create
 * method is a plain alternative to the constructor.
 */
package com.selderix.appmarket.ui.set.setcenter.log;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LogPresenter_Factory<V extends LogMvpView> implements Factory<LogPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public LogPresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public LogPresenter<V> get() {
        // Nothing is cached here, so each call yields a distinct LogPresenter.
        return new LogPresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends LogMvpView> LogPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new LogPresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
