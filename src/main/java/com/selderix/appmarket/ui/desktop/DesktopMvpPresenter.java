/*
 * Declares what the desktop screen asks its presenter for: banner, installed apps, system apps, a
 * page refresh and recommend-table updates.
 */
package com.selderix.appmarket.ui.desktop;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface DesktopMvpPresenter<V extends DesktopMvpView> extends MvpPresenter<V> {

    void fetchBanner();

    void loadLocalApp();

    void loadSystemApp();

    void localRefresh(int position,int pagesize);

    void updateRecommendTable(int position , String packNmae);

}
