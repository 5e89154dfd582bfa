/*
 * Operations the activity asks of its presenter: fetching a page of apps for a category,
 * requesting row redraws by type code, and updating or saving stored app records.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

import java.util.List;

public interface BussTypeMvpPresenter <V extends BussTypeMvpView> extends MvpPresenter<V>{

    /**
     * BussTypeActivity passes 1, the next page number, or 0.
     */
    void fetchRecommendApp(int pageNum,int bussType);

    /**
     * type uses the codes that BussTypeActivity.localRefresh handles, 1 to 4.
     */
    void localRefresh(RecommendAppModel recommendApp, int type);
    void updateRecommendTable(RecommendAppModel recommendApp);
    void saveRecommendTable(List<RecommendAppModel> recommendAppList);

}
