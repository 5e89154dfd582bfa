/*
 * Declares the callbacks the presenter uses on the screen: showing a user and closing after
 * log-off.
 */
package com.selderix.appmarket.ui.set.userdetail;

import com.selderix.appmarket.data.bean.UserInfo;
import com.selderix.appmarket.ui.base.MvpView;

public interface UserDetailMvpView extends MvpView {
    void showUserInfo(UserInfo userInfo);

    void exitActivity();
}
