/*
 * Presenter contract for the upgrade screen: load the upgradable apps, report an installed app,
 * and reload or empty the list by item count.
 */
package com.selderix.appmarket.ui.set.upgrade;

import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

public interface UpgradeMvpPresenter<V extends UpgradeMvpView> extends MvpPresenter<V> {

    void loadUpgradeData();

    void updateRecommendTable(RecommendAppModel model);

    void localRefresh(int authedItemCount, int position);
}
