/*
 * Drives the all-apps screen from the download library's stored tasks. The fetch and local-refresh
 * methods rebuild the task list from the downloading and finished tables, then either hand it to
 * the view or show the empty state. The start, pause and delete methods act only on tasks whose
 * RecommendAppModel (kept in progress.extra1) is selected and whose status fits the action.
 * updateRecommendTable marks an app installed and writes two records through DataManager.
 * Subscriptions go into the shared CompositeDisposable, and every method except
 * updateRecommendTable checks isViewAttached before touching the view.
 */
package com.selderix.appmarket.ui.appcenter.child.All;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.InstalledAppModel;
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

@PerActivity
public class AllAppPresenter<V extends AllAppMvpView> extends BasePresenter<V>
        implements AllAppMvpPresenter<V> {
    /**
     * The activity context, used to read this app's package name and each app's install status.
     */
    private Context context;

    @Inject
    public AllAppPresenter(@ActivityContext Context context, DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
            this.context=context;
    }

    /**
     * 查询下载表和完成表的内容
     */
    @Override
    public void fetchDownloadingAndFinishRecommendModel() {
        // Returns early so that getMvpView is never called while no view is attached.
        if (!isViewAttached()) {
            return;
        }
        try {
            List<DownloadTask> downloadList = OkDownload.restore(DownloadManager.getInstance().getDownloading());
            List<DownloadTask> finishList = OkDownload.restore(DownloadManager.getInstance().getFinished());
            // Finished tasks are appended after the downloading ones, so in-progress tasks come
            // first in the list.
            downloadList.addAll(finishList);
            List<DownloadTask> allList = new ArrayList<>();
            for (DownloadTask downloadTask : downloadList) {
                // Every task must carry a RecommendAppModel in extra1. Any other value makes the
                // cast throw, and the catch below then ends the whole fetch without updating the
                // view.
                RecommendAppModel recommend = (RecommendAppModel) downloadTask.progress.extra1;
                // Drops this market app's own download and any app whose status reads
                // install_sucessfully; every other task is kept.
                if (!recommend.getAppPackage().equals(AppUtil.getPackageName(context)) &&
                        !"install_sucessfully".equals(AppUtil.judgeRecommendStatus(context,recommend))) {
                    allList.add(downloadTask);
                }
            }

            // If every task was filtered out (for example, a single finished download whose app
            // now reads install_sucessfully), the empty state is shown instead of a blank list.
            if (allList.isEmpty()) {
                getMvpView().showEmpty();
            } else {
                getMvpView().showDownloadingRecommendModel(allList);
            }
        } catch (Exception e) {
            // Errors are only printed, so the view keeps whatever it showed before.
            e.printStackTrace();
        }
    }
    /**
     * 本地刷新
     * @param msg
     * @param downloadEvent
     */
    @Override
    public void  localRefresh(MsgEvent msg,int downloadEvent){
        if (!isViewAttached()) {
            return;
        }
        // Unlike the fetch above, this list is not filtered, so the view also receives this app's
        // own task and installed apps. msg and downloadEvent are passed through unchanged.
        List<DownloadTask> downloadList = OkDownload.restore(DownloadManager.getInstance().getDownloading());
        List<DownloadTask> finishList = OkDownload.restore(DownloadManager.getInstance().getFinished());
        downloadList.addAll(finishList);
        if (downloadList == null || downloadList.isEmpty()) {
            getMvpView().showEmpty();
        } else {
            getMvpView().localRefresh(downloadList,msg,downloadEvent);
        }
    }

     /*批量下载应用或者继续下载*/
    @Override
    public void startDownloadChoicedApp(List<DownloadTask> downloadList) {
        try {
            // No scheduler is given, so each task is filtered and handled in turn on the thread
            // that calls this method.
            getCompositeDisposable().add(
                    Observable.fromIterable(downloadList)
                            .filter(new Predicate<DownloadTask>() {
                                @Override
                                public boolean test(DownloadTask task) throws Exception {
                                    RecommendAppModel recommend1 = (RecommendAppModel) task.progress.extra1;
                                    int status = task.progress.status;
                                    // Only selected tasks that are new (NONE) or paused are
                                    // started; tasks with any other status are left alone.
                                    return recommend1.isSelect() && (status == Progress.NONE || status == Progress.PAUSE);
                                }
                            })

                            .subscribe(new Consumer<DownloadTask>() {
                                @Override
                                public void accept(DownloadTask task) throws Exception {
                                    if(!isViewAttached()) {
                                        return;
                                    }
                                    // When the library has no stored record for this tag, a GET
                                    // request is built from the app URL with the device id and the
                                    // current time as parameters, then saved under the same tag
                                    // with the same model.
                                    if(task==null|| DownloadManager.getInstance().get(task.progress.tag)==null) {
                                        GetRequest request = OkGo.<File>get(((RecommendAppModel) task.progress.extra1).getAppUrl())
                                                .params("dvcid", DeviceControl.getInstance().getDeviceId())
                                                .params("requestTime", System.currentTimeMillis());
                                        OkDownload.request(task.progress.tag, request)
                                                .extra1((RecommendAppModel) task.progress.extra1)
                                                .save();
                                    }
                                    task.start();
                                }
                            }));
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.toString());
        }
    }
    /*批量暂停应用*/
    @Override
    public void startPauseChoicedApp(List<DownloadTask> downloadList) {
        getCompositeDisposable().add(
                Observable.fromIterable(downloadList)
                        .filter(new Predicate<DownloadTask>() {
                            @Override
                            public boolean test(DownloadTask task) throws Exception {
                                RecommendAppModel recommend1 = (RecommendAppModel) task.progress.extra1;
                                // Only selected tasks that are currently LOADING are paused;
                                // waiting or already paused tasks are skipped.
                                return task.progress.status == Progress.LOADING && recommend1.isSelect();
                            }
                        })

                        .subscribe(new Consumer<DownloadTask>() {
                            @Override
                            public void accept(DownloadTask task) throws Exception {
                                if(!isViewAttached()) {
                                    return;
                                }
                                task.pause();
                            }
                        })
        );
    }
    @Override
    public void startDeleteChoicedApp(final List<DownloadTask> downloadList) {
        // fromCallable just returns the same list, so the delete loop runs synchronously during
        // subscribe.
        Observable<List<DownloadTask>> observable = Observable.fromCallable(new Callable<List<DownloadTask>>() {
            @Override
            public List<DownloadTask> call() throws Exception {
                return downloadList;
            }
        });
        getCompositeDisposable().add(observable.subscribe(new Consumer<List<DownloadTask>>() {
            @Override
            public void accept(List<DownloadTask> downloadList) throws Exception {
                    if (!isViewAttached()) {
                        return;
                    }
                    List<DownloadTask> allList = new ArrayList<>();
                    for (int i = 0; i < downloadList.size(); i++) {
                        DownloadTask task = downloadList.get(i);
                        RecommendAppModel recommend = (RecommendAppModel) task.progress.extra1;
                        // Each selected, unfinished task is removed along with its downloaded
                        // file, while selected finished tasks stay. For example, with selected
                        // tasks at LOADING, PAUSE and FINISH, the first two are removed and
                        // reported, and the finished one remains.
                        if (recommend.isSelect() && task.progress.status != Progress.FINISH) {
                            allList.add(task);
                            task.remove(true);
                        }
                    }
                    // The view receives only the removed tasks, not the ones that remain.
                    getMvpView().refreshAfterDelete(allList);

            }
        }));
    }

    @Override
    public void updateRecommendTable(RecommendAppModel recommend) {
        recommend.setStatus("install_sucessfully");//更新列表唯一标识status为install_sucessfully
        recommend.setDownloadStatus("installed");//更新列表唯一标识status为installed,即已安装
        //            本地应用表插入数据
        InstalledAppModel installed =new InstalledAppModel();
        // The installed record copies its identity, logo, package, version and name fields from
        // the recommendation, so both tables describe the same app.
        installed.setId(recommend.getId());
        installed.setAppLogo(recommend.getAppLogo());
        installed.setAppPackage(recommend.getAppPackage());
        installed.setCreateTime(recommend.getCreateTime());
        installed.setAppVersionCode(recommend.getAppVersionCode());
        installed.setAppName(recommend.getAppName());
        installed.setAppVersionName(recommend.getAppVersionName());
        // Both writes are subscribed together and their Boolean results are ignored, so the caller
        // is not told whether either one succeeded. There is no view check here, so this can run
        // after detach.
        getCompositeDisposable().addAll(
                getDataManager().updateRecommendApp(recommend).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }),
                getDataManager().saveInstalledRecommendApp(installed).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                    }
                }));

    }
}
