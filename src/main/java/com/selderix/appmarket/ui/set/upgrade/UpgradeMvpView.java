/*
 * View contract that the presenter drives: fill the list, refresh rows in place with a payload, or
 * show the empty state.
 */
package com.selderix.appmarket.ui.set.upgrade;

import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface UpgradeMvpView extends MvpView {

    void showContent(List<RecommendAppModel> data);

    void localRefresh(List<RecommendAppModel> data, int position);

    void showEmpty();
}
