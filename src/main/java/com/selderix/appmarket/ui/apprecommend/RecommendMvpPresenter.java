/*
 * Declares the requests the recommend screen sends to its presenter: fetch the banner, fetch one
 * page of recommended apps, re-check row status, and save or update the stored recommend table.
 */
package com.selderix.appmarket.ui.apprecommend;

import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

import java.util.List;

public interface RecommendMvpPresenter<V extends RecommendMvpView> extends MvpPresenter<V> {

    void fetchBanner();

    /**
     * The fragment passes 1 to refresh, pageNum + 1 to load more, and 0 for the GET_RECOMMEND_APP
     * event.
     */
    void fetchBannerAndRecommendApp(int pageNo);

    /**
     * The type follows the codes on RecommendMvpView.localRefresh; the fragment passes a null
     * model with type 1.
     */
    void localRefresh(RecommendAppModel model, int type);

    void saveRecommendTable(List<RecommendAppModel> list);



    void updateRecommendTable(RecommendAppModel recommendAppModel);
}
