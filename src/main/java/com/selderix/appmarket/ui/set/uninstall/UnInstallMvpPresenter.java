/*
 * Presenter contract for the uninstall screen: loading installed apps, refreshing a range, and
 * updating recommendation data for one package.
 */
package com.selderix.appmarket.ui.set.uninstall;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface UnInstallMvpPresenter<V extends UnInstallMvpView> extends MvpPresenter<V> {


    /**
     * 加载本地已安装应用列表
     */
    void loadLocalApp();

    /**
     * 本地刷新
     */
    void localRefresh(int type, int updateCount);

    void updateRecommendTable(int type, String packageName);
}
