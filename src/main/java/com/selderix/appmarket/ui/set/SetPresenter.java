package com.selderix.appmarket.ui.set;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.ui.set.login.LoginActivity;
import com.selderix.appmarket.ui.set.userdetail.UserDetailActivity;
import com.selderix.appmarket.utils.ToActivity;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * One instance per activity scope. The activity context is used to start screens.
 */
@PerActivity
public class SetPresenter<V extends SetMvpView> extends BasePresenter<V> implements SetMvpPresenter<V> {
    Context mContext;
    @Inject
    public SetPresenter(@ActivityContext Context context, DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
        this.mContext = context;
    }

    @Override
    public void isLogin() {
        // Login state is read before the attach check. With no view attached the result is
        // dropped.
        boolean isLogin = getDataManager().isLogin();
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showIsLoginImage(isLogin);
    }

    @Override
    public void toLoginActivity() {
        boolean login = getDataManager().isLogin();
        // Navigation is also skipped when no view is attached, although it only uses mContext.
        if (!isViewAttached()) {
            return;
        }
        // Logged in opens user details. Otherwise the login screen opens.
        if (login) {
            //已登录，到登陆信息界面
            ToActivity.toActivity(mContext, UserDetailActivity.class);
        } else {
            //到登陆界面
            ToActivity.toActivity(mContext, LoginActivity.class);
        }
    }

}
