/*
 * Callbacks the presenter uses to update the search screen. They replace the suggestion list, show
 * stored history, open an app's detail page, or show a message.
 */
package com.selderix.appmarket.ui.search;

import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface SearchMvpView extends MvpView {
    void setSuggtion(List<RecommendAppModel> mList, String textSearch);

    void showInputHistory(List<InputHistory> inputHistories);

    void toActivity(RecommendAppModel recommendAppModel);

    void showToast(int retId);
}
