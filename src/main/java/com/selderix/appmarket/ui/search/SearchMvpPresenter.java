/*
 * Operations SearchActivity asks of its presenter. They load suggestions, match and save a query,
 * load or delete input history, and find one recommended app by id. Results come back through the
 * view.
 */
package com.selderix.appmarket.ui.search;

import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

import java.util.List;

public interface SearchMvpPresenter<V extends SearchMvpView> extends MvpPresenter<V> {

    void getSuggestion();

    void savaSearchHistory(String searchName, List<RecommendAppModel> recommendAppModelList);

    void getHistory();

    void getRecommendModelById(String id, int retId);

    void delete(InputHistory inputHistory);
}
