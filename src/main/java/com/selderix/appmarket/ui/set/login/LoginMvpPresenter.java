/*
 * Login presenter contract: one call taking a device id, user number and password.
 */
package com.selderix.appmarket.ui.set.login;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

    void login(String pdaId, String userNum, String pwd);

}
