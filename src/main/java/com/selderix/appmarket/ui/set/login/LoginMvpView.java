/*
 * Callbacks the login presenter uses to report a failure message or a successful login.
 */
package com.selderix.appmarket.ui.set.login;

import com.selderix.appmarket.ui.base.MvpView;

public interface LoginMvpView extends MvpView {
    void showLoginMsg(String msg);

    void finishActivity();
}
