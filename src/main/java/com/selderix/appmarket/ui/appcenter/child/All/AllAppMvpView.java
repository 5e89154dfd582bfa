/*
 * Lists the callbacks the presenter uses to update the all-apps screen: show a task list, show the
 * empty state, refresh after a delete, or refresh after a download event.
 */
package com.selderix.appmarket.ui.appcenter.child.All;

import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface AllAppMvpView extends MvpView {
    void showDownloadingRecommendModel(List<DownloadTask> downloadList);
    void showEmpty();
    void refreshAfterDelete(List<DownloadTask> allList);
    void localRefresh(List<DownloadTask> allList, MsgEvent msg, int downloadEvent);
}
