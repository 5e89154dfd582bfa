/*
 * Creates PollTimePresenter instances for injection from three providers that are stored at
 * construction. Each get() call takes a fresh value from the data manager, scheduler and
 * disposable providers and passes them to a new presenter. No instance is cached here, so two
 * get() calls give two separate presenters. The static create method is a shortcut for the
 * constructor that keeps the type parameter V.
 */
package com.selderix.appmarket.ui.set.setcenter.polltime;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PollTimePresenter_Factory<V extends PollTimeMvpView> implements Factory<PollTimePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public PollTimePresenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public PollTimePresenter<V> get() {
        // The order of the provider values must match the PollTimePresenter constructor
        // parameters.
        return new PollTimePresenter<V>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends PollTimeMvpView> PollTimePresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new PollTimePresenter_Factory<V>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
