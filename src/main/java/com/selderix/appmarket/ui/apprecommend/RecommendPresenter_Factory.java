/*
 * Builds RecommendPresenter instances for Dagger from four providers, one for each constructor
 * argument. The providers are stored as given and read only in get. Each get call asks every
 * provider once and passes the values, in constructor order, to a new presenter. Whether those
 * values are shared between calls depends on the providers.
 */
package com.selderix.appmarket.ui.apprecommend;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RecommendPresenter_Factory<V extends RecommendMvpView> implements Factory<RecommendPresenter<V>> {
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RecommendPresenter_Factory
        (
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider
        ) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider =
                compositeDisposableProvider;
    }

    /**
     * Returns a new presenter on every call; nothing is cached here.
     */
    @Override
    public RecommendPresenter<V> get() {
        return new RecommendPresenter<>(
                contextProvider.get(),
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor, letting callers infer V.
     */
    public static <V extends RecommendMvpView> RecommendPresenter_Factory<V>
    create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider
    ) {
        return new RecommendPresenter_Factory<>(
                contextProvider,
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

}
