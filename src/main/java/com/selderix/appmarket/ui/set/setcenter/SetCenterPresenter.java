/*
 * Moves the settings centre's desktop flag and server address between SetActivity and the
 * DataManager. Each of the three methods returns without effect while no view is attached, so
 * calls before onAttach or after onDetach do nothing. isDesktop reads a value and pushes it to the
 * view; the other two only write.
 */
package com.selderix.appmarket.ui.set.setcenter;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Presenter of the settings centre (SetActivity).
 */
@PerActivity
public class SetCenterPresenter<V extends SetCenterMvpView> extends BasePresenter<V>
        implements SetCenterMvpPresenter<V> {

    @Inject
    public SetCenterPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void isDesktop() {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showIsDesktop(getDataManager().isDesktop());
    }

    @Override
    public void saveAsDesktop(boolean isDesktop) {
        // Even this write, which never touches the view, is dropped once detached.
        if (!isViewAttached()) {
            return;
        }
        getDataManager().saveAsDesktop(isDesktop);
    }

    @Override
    public void saveAddress(String host, String port) {
        if (!isViewAttached()) {
            return;
        }
        getDataManager().saveAddress(host, port);
    }
}
