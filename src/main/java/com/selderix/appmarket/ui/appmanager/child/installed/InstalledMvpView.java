/*
 * Callbacks the presenter uses to show a non-empty list or the empty state.
 */
package com.selderix.appmarket.ui.appmanager.child.installed;

import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface InstalledMvpView extends MvpView {

    void showInstallRecommend(List<InstalledAppModel> datas);

    void showEmpty();
}
