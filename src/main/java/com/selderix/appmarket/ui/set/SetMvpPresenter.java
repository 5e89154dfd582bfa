package com.selderix.appmarket.ui.set;

import com.selderix.appmarket.ui.base.MvpPresenter;

/**
 * Presenter contract for the settings tab, with the view bound to SetMvpView.
 */
public interface SetMvpPresenter<V extends SetMvpView> extends MvpPresenter<V> {
    //判断是否已登录
    void isLogin();
    //已登录跳转至登录信息界面，未登录跳转到登录界面
    void toLoginActivity();
}
