/*
 * Adds nothing to BasePresenter; it only passes the injected data layer, schedulers and
 * subscription container up, and is scoped with PerActivity.
 */
package com.selderix.appmarket.ui.set.setcenter.log;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of the log screen. LogActivity receives it as this concrete type.
 */
@PerActivity
public class LogPresenter<V extends LogMvpView> extends BasePresenter<V> {

    /**
     * Injected through this constructor, so Dagger can build it directly as LogActivity's concrete
     * presenter type.
     */
    @Inject
    public LogPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                        CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
