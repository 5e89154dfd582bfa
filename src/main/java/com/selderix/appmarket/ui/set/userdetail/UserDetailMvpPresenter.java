/*
 * Declares the presenter operations the user-detail screen calls: loading the stored user and
 * logging off.
 */
package com.selderix.appmarket.ui.set.userdetail;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface UserDetailMvpPresenter<V extends UserDetailMvpView> extends MvpPresenter<V> {
    void getUserInfo();

    void logOff();
}
