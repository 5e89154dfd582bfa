/*
 * Serves the user-detail screen. getUserInfo reads the stored user from DataManager synchronously
 * and pushes it to the attached view. logOff calls the remote log-off endpoint on the io scheduler
 * and handles the result on the ui scheduler. On success the stored login status is set to false
 * and the view is told to exit; on error or completion the loading indicator is hidden. The
 * subscription is added to the CompositeDisposable passed to the base class.
 */
package com.selderix.appmarket.ui.set.userdetail;

import android.content.Context;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.UserInfo;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.PdaHelper;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@PerActivity
public class UserDetailPresenter<V extends UserDetailMvpView> extends BasePresenter<V> implements UserDetailMvpPresenter<V> {
    private Context context;

    @Inject
    public UserDetailPresenter(@ActivityContext Context context, DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    @Override
    public void getUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        // There is no network call here; the user comes from what DataManager already holds.
        UserInfo userInfo = getDataManager().getUserInfo();
        getMvpView().showUserInfo(userInfo);
    }

    @Override
    public void logOff() {
        // The endpoint is looked up by the key "log_off_tag", and the request carries the device
        // id from PdaHelper.
        String urlLogOff = getDataManager().getNetUrl("log_off_tag");
        getCompositeDisposable().add(getDataManager().logOff(urlLogOff, PdaHelper.getPdaId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoading(context.getString(R.string.log_off)))
                .subscribe(loginModel -> {
                    // Each callback re-checks the view, because the response can arrive after the
                    // screen has detached.
                    if (!isViewAttached()) {
                        return;
                    }
                    getDataManager().setLoginStatus(false);
                    getMvpView().exitActivity();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }, () -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }));
    }
}
