/*
 * Callbacks that drive BussTypeActivity: deliver a page of apps, redraw rows for a status change,
 * or show the empty state.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface BussTypeMvpView extends MvpView {

    /**
     * A page number of 1 or less in data makes the activity replace its list; a higher one
     * appends.
     */
    void showContent(AppModelPaging.data data, List<RecommendAppModel> recommendAppList);

    void localRefresh(List<RecommendAppModel> data,RecommendAppModel recommendApp,int type);

    void showEmpty(String msg);
}
