/*
 * Declares the callbacks that put recommend-screen results on screen: the banner list, one page of
 * apps with its paging data, per-row status refreshes, and an empty or offline state.
 */
package com.selderix.appmarket.ui.apprecommend;

import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.BannerBean;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface RecommendMvpView extends MvpView {

    void showBanner(List<BannerBean.banner> banners);

    /**
     * data supplies the current page number and the total page count used by the fragment's
     * load-more check.
     */
    void showContent(AppModelPaging.data data, List<RecommendAppModel> appModelList);
    /** type 1代表更新所有item，2代表更新安装完的item，3代表更新取消下载的item,4代表更新卸载的item  */
    void localRefresh(List<RecommendAppModel> list, RecommendAppModel model, int type);

    void showEmpty(String message);
}
