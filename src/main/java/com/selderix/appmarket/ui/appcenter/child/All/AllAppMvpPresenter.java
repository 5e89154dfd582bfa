/*
 * Lists what the all-apps screen asks of its presenter: read the stored download tasks, start,
 * pause or delete the selected ones, refresh after a download event, and record an app as
 * installed.
 */
package com.selderix.appmarket.ui.appcenter.child.All;

import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

import java.util.List;

public interface AllAppMvpPresenter<V extends AllAppMvpView> extends MvpPresenter<V> {
    void updateRecommendTable(RecommendAppModel recommend);
    void startPauseChoicedApp(List<DownloadTask> downloadList);
    void startDeleteChoicedApp(List<DownloadTask> downloadList);
    void fetchDownloadingAndFinishRecommendModel();
    void startDownloadChoicedApp(List<DownloadTask> downloadList);
    void localRefresh(MsgEvent msg,int downloadEvent);

}
