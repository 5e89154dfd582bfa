/*
 * Callbacks the presenter uses to show either the filtered recommendation list or an empty state.
 */
package com.selderix.appmarket.ui.set.forcedownload;

import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface ForceDownloadMvpView extends MvpView {

    /**
     * 显示推荐APP
     */
    void showForceDownloadRecommend(List<RecommendAppModel> data);

    void showEmpty();

}
