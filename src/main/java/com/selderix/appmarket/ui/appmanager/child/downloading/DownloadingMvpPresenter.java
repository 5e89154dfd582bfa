/*
 * Declares what the downloading screen asks of its presenter: loading the task list, refreshing it
 * after an event, and starting, pausing or deleting the tasks the user has chosen.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading;

import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpPresenter;

import java.util.List;

public interface DownloadingMvpPresenter<V extends DownloadingMvpView> extends MvpPresenter<V> {
    void fetchDownloadingAndFinishRecommendModel();

    void updateRecommendTable(RecommendAppModel recommendAppModel);

    /**
     * The presenter passes msgEvent and selected through to the view along with a freshly read
     * task list.
     */
    void localRefresh(MsgEvent msgEvent, int selected);

    void startDownloadChoicedApp(List<DownloadTask> selectedDownloadingList);

    void startPauseChoicedApp(List<DownloadTask> selectedDownloadingList);

    void startDeleteChoicedApp(List<DownloadTask> selectedDownloadingList);
}
