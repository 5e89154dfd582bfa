/*
 * Loads the download tasks recorded by the download library, filters them and hands them to the
 * attached view. It also carries out start, pause and delete on the tasks the user has chosen.
 * fetchDownloadingAndFinishRecommendModel reads off the main thread and reports on the UI
 * scheduler, while localRefresh reads synchronously. Each batch action acts only on tasks whose
 * RecommendAppModel is marked selected and whose progress status fits the action, and the code
 * checks that a view is attached before touching it.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DeviceControl;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Reads download tasks from the download database and acts on them. Tasks whose progress.extra1
 * is not a RecommendAppModel (deploy tasks) are passed over where the store is read.
 */
@PerActivity
public class DownloadingPresenter<V extends DownloadingMvpView> extends BasePresenter<V>
    implements DownloadingMvpPresenter<V> {


  /**
   * Activity context, used to look up this app's package name and each app's install status while
   * filtering.
   */
  private Context context;
  @Inject
  public DownloadingPresenter(@ActivityContext Context context,DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
    this.context =context;
  }

  @Override
  public void updateRecommendTable(RecommendAppModel recommendAppModel) {
  }

  @Override
  public void fetchDownloadingAndFinishRecommendModel() {


    // Nothing is read when no view is attached to receive the result.
    if (!isViewAttached()) {
      return;
    }

    try {
      // Runs on the IO scheduler. Downloading records are listed before finished ones and each is
      // restored into a task. A task is kept only when its extra1 is a RecommendAppModel, its
      // package differs from this app's, and its install status is not install_sucessfully. For
      // example, a finished record for an app already installed and a downloading record for this
      // app itself both drop out, leaving an empty list.
      Callable<List<DownloadTask>> downloadTaskListCallable =
          () -> {
            List<DownloadTask> allDownloadTask =
                OkDownload.restore(DownloadManager.getInstance().getDownloading());
            allDownloadTask.addAll(OkDownload.restore(DownloadManager.getInstance().getFinished()));
            List<DownloadTask> filteredList = new ArrayList<>();

            //去掉一些不必要的更新项
            for (DownloadTask downloadingRecommendModel : allDownloadTask) {
              if (!(downloadingRecommendModel.progress.extra1 instanceof RecommendAppModel)) continue; // a deploy task's DeployApp
              RecommendAppModel tempModel =
                  ((RecommendAppModel) downloadingRecommendModel.progress.extra1);
              if (tempModel.getAppPackage().equals(AppUtil.getPackageName(context))) {

              } else {
                if ("install_sucessfully".equals(AppUtil.judgeRecommendStatus(context, tempModel))) {

                } else {
                  filteredList.add(downloadingRecommendModel);
                }
              }
            }
            return filteredList;
          };

      Observable.fromCallable(downloadTaskListCallable)
          // 运行在IO线程
          .subscribeOn(getSchedulerProvider().io())
          // 运行在主线程
          .observeOn(getSchedulerProvider().ui())
          .subscribe(downloadTaskList -> {

            // The view may detach while the IO work runs, so attachment is checked again before
            // the result is shown.
            if (!isViewAttached()) {
              return;
            }

            // An empty filtered list shows the empty state rather than an empty list.
            if (downloadTaskList == null || downloadTaskList.isEmpty()) {
              getMvpView().showEmpty();
            } else {
              getMvpView().showDownloadingRecommendModel(downloadTaskList);
            }
          }, throwable -> {
            // A failure while reading is logged and also falls back to the empty state.
            LogUtil.e(throwable.toString());
            if (isViewAttached()) {
              getMvpView().showEmpty();
            }

          }, () -> {
          });
    } catch (Exception e) {
      // Catches only failures while the chain is built and subscribed; errors from the read itself
      // go to the error callback above.
      e.printStackTrace();
    }
  }


  @Override
  public void localRefresh(MsgEvent msgEvent, int selected) {
    if (!isViewAttached()) {
      return;
    }

    // Unlike the fetch above, this reads on the calling thread and passes the list on with only
    // deploy tasks dropped, including this app's own package and installed apps.
    List<DownloadTask> allDownloadTask =
        OkDownload.restore(DownloadManager.getInstance().getDownloading());
    allDownloadTask.addAll(OkDownload.restore(DownloadManager.getInstance().getFinished()));
    // removeIf edits the restored list in place, as addAll above does, so the list restore returns
    // must be mutable.
    allDownloadTask.removeIf(task -> !(task.progress.extra1 instanceof RecommendAppModel));
    if (allDownloadTask == null || allDownloadTask.isEmpty()) {
      getMvpView().showEmpty();
    } else {
      // msgEvent and selected reach the view unchanged; the presenter only supplies the fresh task
      // list.
      getMvpView().localRefresh(allDownloadTask,msgEvent, selected);
    }
  }

  @Override
  public void startDownloadChoicedApp(List<DownloadTask> selectedDownloadingList) {

    try {
      // Every task in the list must carry a RecommendAppModel in extra1, since the filter casts it
      // without a check; the filter runs on the IO scheduler.
      getCompositeDisposable().add(Observable.fromIterable(selectedDownloadingList)
          .filter(downloadTask -> {
            RecommendAppModel recommendAppModel = ((RecommendAppModel) downloadTask.progress.extra1);
            int status = downloadTask.progress.status;
            // only tasks in status 0 or 3 are started
            return recommendAppModel.isSelect() && (status == 0 || status == 3);
          })
          .subscribeOn(getSchedulerProvider().io())
          .observeOn(getSchedulerProvider().ui())
          .subscribe(downloadTask -> {
            // Tasks that pass the filter arrive here one at a time on the UI scheduler.
            if (!isViewAttached()) {
              return;
            }

            // When the task's tag has no record in the download database, a new record is saved
            // under the same tag. It gets a fresh GET for the app URL carrying the device id and
            // the current time, and keeps the same RecommendAppModel as extra1. The task is
            // started either way.
            if (downloadTask == null
                || DownloadManager.getInstance().get(downloadTask.progress.tag) == null) {
              GetRequest request = OkGo.get(
                  ((RecommendAppModel) downloadTask.progress.extra1).getAppUrl())
                  .params("dvcid", DeviceControl.getInstance().getDeviceId(), new boolean[0])
                  .params("requestTime", System.currentTimeMillis(), new boolean[0]);

              OkDownload.request(downloadTask.progress.tag, request)
                  .extra1((RecommendAppModel) downloadTask.progress.extra1)
                  .save();
            }
            downloadTask.start();
          }));
    } catch (Exception e) {
      // Only errors raised while the chain is set up land here.
      e.printStackTrace();
      LogUtil.e(e.toString());
    }
  }

  @Override
  public void startPauseChoicedApp(List<DownloadTask> selectedDownloadingList) {

    // No schedulers are set, so the filter and pause run on the calling thread; the same unchecked
    // RecommendAppModel cast applies.
    getCompositeDisposable().add(Observable.fromIterable(selectedDownloadingList)
        .filter(downloadTask -> {
          RecommendAppModel recommendAppModel = ((RecommendAppModel) downloadTask.progress.extra1);
          int status = downloadTask.progress.status;
          // only tasks in status 2 are paused
          return status == 2 && recommendAppModel.isSelect();
        })
        .subscribe(downloadTask -> {
          if (!isViewAttached()) {
            return;
          }
          downloadTask.pause();
        }));
  }

  @Override
  public void startDeleteChoicedApp(List<DownloadTask> selectedDownloadingList) {

    // fromCallable just emits the given list once, and with no schedulers the whole delete runs on
    // the calling thread.
    getCompositeDisposable().add(Observable.fromCallable(() -> {
      return selectedDownloadingList;
    })
        .subscribe(allDownloadTask -> {
          if (!isViewAttached()) {
            return;
          }
          List<DownloadTask> deleteDownloadingList = new ArrayList<>();
          // Each selected task outside status 5 is removed, with the flag true, and collected in
          // list order. Only the collected list goes to refreshAfterDelete, so the view learns
          // exactly which tasks went; with nothing selected it still gets called, with an empty
          // list.
          for (int i = 0; i < allDownloadTask.size(); i++) {
            DownloadTask downloadTask = allDownloadTask.get(i);
            RecommendAppModel taskrecommendAppModel = ((RecommendAppModel) downloadTask.progress.extra1);
            // tasks in status 5 are kept
            if (taskrecommendAppModel.isSelect() && downloadTask.progress.status != 5) {
              deleteDownloadingList.add(downloadTask);
              downloadTask.remove(true);
            }
          }
          ((DownloadingMvpView) getMvpView()).refreshAfterDelete(deleteDownloadingList);
        }));
  }
}
