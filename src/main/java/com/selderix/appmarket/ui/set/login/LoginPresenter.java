/*
 * Runs the login request through the data manager on the io scheduler, shows a loading message on
 * subscribe and handles the result on the ui scheduler. A response code of "0" saves the returned
 * user info and closes the view; any other code shows the server's message. Each result callback
 * returns early once the view is detached, and the subscription is added to the shared
 * CompositeDisposable.
 */
package com.selderix.appmarket.ui.set.login;

import android.content.Context;
import android.text.TextUtils;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.UserInfo;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@PerActivity
public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V> implements LoginMvpPresenter<V> {

    private Context context;

    @Inject
    public LoginPresenter(@ActivityContext Context context, DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    @Override
    public void login(String pdaId, String userNum, String pwd) {
        String netUrl = getDataManager().getNetUrl("login_tag");
        getCompositeDisposable().add(getDataManager()
                .login(netUrl,pdaId, userNum, pwd)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable ->
                        getMvpView().showLoading(context.getString(R.string.logining)))
                .subscribe(model -> {
                    // The view may have been detached while the request ran; this check keeps the
                    // callbacks from acting on a view that is gone.
                    if (!isViewAttached()) {
                        return;
                    }
                    UserInfo data = model.data;
                    if (TextUtils.equals(model.code, "0")) {
                        getDataManager().saveInfoAfterLogin(data);
                        getMvpView().finishActivity();
                    } else {
                        getMvpView().showLoginMsg(model.msg);
                    }


                }, e -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Loading is hidden first, and an error with no message falls back to
                    // toString, so the toast never shows null.
                    getMvpView().hideLoading();
                    getMvpView().showLoginMsg(e.getMessage() != null ? e.getMessage() : e.toString());
                }, () -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }));
    }
}
