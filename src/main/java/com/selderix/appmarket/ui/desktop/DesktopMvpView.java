/*
 * Declares the callbacks through which DesktopPresenter hands banner, installed-app, system-app
 * and page-refresh data to the screen that DesktopActivity implements.
 */
package com.selderix.appmarket.ui.desktop;

import com.selderix.appmarket.data.bean.BannerModel;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.data.bean.SystemAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface DesktopMvpView extends MvpView {

    void showBanner(BannerModel banner);

    /**
     * DesktopActivity splits this list into pages of six apps.
     */
    void showLocalApp(List<LocalInstalledAppInfo> localinstalledappinfos);

    void showSystemApp(List<SystemAppModel> systemApps);

    void localRefresh(List<LocalInstalledAppInfo> localinstalledappinfos, int size, int index);
}
