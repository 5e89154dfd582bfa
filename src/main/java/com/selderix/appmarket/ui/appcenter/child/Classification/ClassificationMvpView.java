/*
 * View contract for the category screen: show a list of installed-app models, or an empty state.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface ClassificationMvpView extends MvpView {

    void showInstallRecommend(List<InstalledAppModel> installedList);
    
    void showEmpty();
}
