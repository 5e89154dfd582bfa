package com.selderix.appmarket.ui.set;

import com.selderix.appmarket.ui.base.MvpView;

/**
 * View side of the settings tab. It only displays login state.
 */
public interface SetMvpView extends MvpView {
    /**
     * 显示是否已登录
     */
    void showIsLoginImage(boolean isLogin);
}
