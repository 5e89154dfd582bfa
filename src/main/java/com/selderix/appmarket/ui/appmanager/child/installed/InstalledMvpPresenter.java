/*
 * Contract that the installed-apps fragment uses to ask for its list.
 */
package com.selderix.appmarket.ui.appmanager.child.installed;

import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

public interface InstalledMvpPresenter<V extends InstalledMvpView> extends MvpPresenter<V> {

    void getInstallRecommendApp();

    void updateRecommendTable(InstalledAppModel datas);
}
