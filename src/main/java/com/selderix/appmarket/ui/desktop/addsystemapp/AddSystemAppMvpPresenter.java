/*
 * Presenter contract: load the system apps, apply a select or deselect at a list position, and
 * update the recommend table for a package.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp;

import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.ui.base.MvpPresenter;

import java.util.List;

public interface AddSystemAppMvpPresenter<V extends AddSystemAppMvpView> extends MvpPresenter<V> {

    void loadLocalApp();

    void localRefresh(List<LocalInstalledAppInfo> list, int position, boolean isSelect);

    void updateRecommendTable(int type, String appPackage);

}
