/*
 * View side of the uninstall screen: takes a full app list to show, or a list plus two ints for a
 * partial refresh.
 */
package com.selderix.appmarket.ui.set.uninstall;

import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface UnInstallMvpView extends MvpView {


    /**
     * Show local app
     *
     * @param list
     */
    void showLocalApp(List<LocalInstalledAppInfo> list);

    void localRefresh(List<LocalInstalledAppInfo> list, int type, int pageCount);
}
