/*
 * Builds AddSystemAppPresenter objects from four providers: context, DataManager,
 * SchedulerProvider and CompositeDisposable. get takes one value from each provider in constructor
 * order and constructs a new presenter; this class keeps no instance. create is a static generic
 * method, so the type parameter V can be inferred where it is called.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddSystemAppPresenter_Factory<V extends AddSystemAppMvpView>
        implements Factory<AddSystemAppPresenter<V>> {
    /**
     * Providers are stored rather than resolved, so each dependency is fetched only when get runs.
     */
    private final Provider<Context> contextProvider;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AddSystemAppPresenter_Factory(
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
    public AddSystemAppPresenter<V> get() {
        return new AddSystemAppPresenter<V>(
                contextProvider.get(),
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends AddSystemAppMvpView> AddSystemAppPresenter_Factory<V> create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AddSystemAppPresenter_Factory<V>(
                contextProvider,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }
}
