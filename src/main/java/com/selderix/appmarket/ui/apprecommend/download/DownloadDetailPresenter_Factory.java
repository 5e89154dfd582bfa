/*
 * Dagger factory that builds DownloadDetailPresenter from four providers. Each get() call asks
 * every provider for a value and constructs a new presenter, passing the values in the
 * constructor's order of context, data manager, scheduler provider and composite disposable;
 * nothing is cached here.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DownloadDetailPresenter_Factory<V extends DownloadDetailMvpView>
        implements Factory<DownloadDetailPresenter<V>> {
    /**
     * Providers are stored rather than resolved, so dependencies are obtained only when get()
     * runs.
     */
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public DownloadDetailPresenter_Factory(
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
    public DownloadDetailPresenter<V> get() {

        return new DownloadDetailPresenter<V>(contextProvider.get(),dataManagerProvider.get(),
                schedulerProvider.get(),compositeDisposableProvider.get());
    }

    /**
     * Static creator equivalent to the constructor; the type parameter V is inferred at the call
     * site.
     */
    public static <V extends DownloadDetailMvpView> DownloadDetailPresenter_Factory<V> create(
            Provider<Context> contextProvider,
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new DownloadDetailPresenter_Factory<V>(
                contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
