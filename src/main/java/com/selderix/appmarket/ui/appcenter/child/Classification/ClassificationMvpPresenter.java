/*
 * Presenter contract for the category screen: load installed-app recommendations and update the
 * recommendation record for one app.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

public interface ClassificationMvpPresenter<V extends ClassificationMvpView> extends MvpPresenter<V> {

    void getInstallRecommendApp();

    void updateRecommendTable(InstalledAppModel appModel);
}
