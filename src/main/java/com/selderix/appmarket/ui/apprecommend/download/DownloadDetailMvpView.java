/*
 * Declares the callbacks a presenter uses to drive the download detail screen: render a page of
 * recommended apps or a single app, show an empty state, refresh one entry, report download
 * progress and report install success or failure.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface DownloadDetailMvpView extends MvpView {
    void showContent(AppModelPaging.data data ,List<RecommendAppModel> models);
    void localRefresh(RecommendAppModel appModels, int code);
    void showContent(RecommendAppModel appModels);
    void showEmpty();
    void renovateUi(RecommendAppModel model, Progress progress);
    void installSuccess(DownloadTask task, RecommendAppModel model);
    void installFail(DownloadTask task, RecommendAppModel model);
}
