/*
 * Contract the home screen implements so its presenter can show the bottom tab bar and report an
 * available upgrade for this app.
 */
package com.selderix.appmarket.ui.home;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.ArrayList;

public interface MainMvpView extends MvpView {
    void showBottomTab(ArrayList<CustomTabEntity> tabEntities);
    void showSuccess(RecommendAppModel appEntity);
}
