/*
 * Declares what the download detail view may ask of its presenter: loading recommendation pages,
 * downloading an app, detaching download listeners and recording install results.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

public interface DownloadDetailMvpPresenter <V extends DownloadDetailMvpView> extends MvpPresenter<V>{
    void getRecommendAppModel(RecommendAppModel recommendAppModel, int pageNum);
    void download(RecommendAppModel recommendAppModel, final String tag);
    void unRegister();
    void updateRecommendTable(RecommendAppModel model);
    void updateDowloadList(RecommendAppModel model, int flag);
}
