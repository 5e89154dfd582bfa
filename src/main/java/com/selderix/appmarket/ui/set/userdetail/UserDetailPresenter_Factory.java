/*
 * Builds UserDetailPresenter instances from four providers. get takes a context, a DataManager, a
 * SchedulerProvider and a CompositeDisposable and passes them, in that order, to the presenter's
 * constructor. Each get call creates a new presenter and asks every provider again, so the factory
 * itself keeps no instance. create is a static shortcut for the constructor that lets the caller
 * fix the view type V.
 */
package com.selderix.appmarket.ui.set.userdetail;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserDetailPresenter_Factory<V extends UserDetailMvpView> implements Factory<UserDetailPresenter<V>> {
    private final Provider<Context> contextProvider;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public UserDetailPresenter_Factory(Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.contextProvider = contextProvider;
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public UserDetailPresenter<V> get() {
        // The argument order must match the presenter's constructor, with the activity context
        // first.
        return new UserDetailPresenter<V>(contextProvider.get(), dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends UserDetailMvpView> UserDetailPresenter_Factory<V> create(Provider<Context> contextProvider, Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new UserDetailPresenter_Factory<V>(contextProvider, dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }
}
