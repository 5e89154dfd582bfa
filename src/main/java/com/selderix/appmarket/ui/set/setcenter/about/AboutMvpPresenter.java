/*
 * Presenter contract for the about screen: load the stored address, save an edited one, and check
 * for a newer app version.
 */
package com.selderix.appmarket.ui.set.setcenter.about;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface AboutMvpPresenter<V extends AboutMvpView> extends MvpPresenter<V> {
    /**
     * 获取初始值
     */
    void setAddress();

    void saveAddress(String ip, String port);

    // 检查app新版本
    void checkNewVersion();
}
