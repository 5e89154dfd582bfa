/*
 * Receives results from the presenter: the empty state, a full task list, a list refreshed for an
 * event with its selection value, or the tasks just deleted.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading;

import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.ui.base.MvpView;

import java.util.List;

public interface DownloadingMvpView extends MvpView {

  void showEmpty();

  void showDownloadingRecommendModel(List<DownloadTask> downloadingRecommendModelList);

  void localRefresh(List<DownloadTask> downloadingRecommendModelList,MsgEvent msgEvent, int selected);

  void refreshAfterDelete(List<DownloadTask> deleteDownloadingList);
}
