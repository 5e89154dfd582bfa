/*
 * Callbacks the presenter uses: showLocalApp replaces the whole list, and localRefresh redraws the
 * row at one position.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp;

import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface AddSystemAppMvpView extends MvpView {

    void showLocalApp(List<LocalInstalledAppInfo> list);

    void localRefresh(List<LocalInstalledAppInfo> list, int position, int startCount);
}
