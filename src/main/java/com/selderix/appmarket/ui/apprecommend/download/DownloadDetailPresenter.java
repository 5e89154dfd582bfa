/*
 * Loads apps recommended alongside a given app, tracks their downloads and feeds the results to
 * the detail view. getRecommendAppModel fetches one page through DataManager, skips entries
 * matching AppUtil.getPackageName(context) and appends the rest to a list shared by the other
 * methods. On completion it hooks a listener onto any existing download task for those apps.
 * download starts or pauses one app's task, creating it when needed, and listener callbacks push
 * progress to the view and pass finished files to InstallUtil.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import android.app.Dialog;
import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DeviceControl;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.utils.install.InstallUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

@PerActivity
public class DownloadDetailPresenter<V extends DownloadDetailMvpView> extends BasePresenter<V> implements DownloadDetailMvpPresenter<V> {

    /**
     * Recommendations gathered from every page loaded so far; entries are only appended here, so
     * each page adds to what the view receives, and updateDowloadList and unRegister walk the same
     * list.
     */
    private List<RecommendAppModel> recommendAppModels;
    /**
     * Activity context used for network checks, toasts, dialogs and the own-package filter.
     */
    private Context context;
    /**
     * The task most recently looked up or created here.
     */
    private DownloadTask task  ;
    @Inject
    public DownloadDetailPresenter(@ActivityContext Context context, DataManager dataManager,
                                   SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        recommendAppModels = new ArrayList<>();
        this.context = context;
    }

    @Override
    public void getRecommendAppModel(RecommendAppModel recommendAppModel, int pageNum){

        String netUrl = getDataManager().getNetUrl("different_sign");
        Observable<AppModelPaging> paging = getDataManager().fetchRecommendPaging(netUrl, recommendAppModel.getAppPackage(), pageNum, 0);

        getCompositeDisposable().add(paging.observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<AppModelPaging, ObservableSource<AppModelPaging.data>>() {
                    @Override
                    public ObservableSource<AppModelPaging.data> apply(final AppModelPaging appModelPaging) throws Exception {

                        // A response without a data block triggers the empty state immediately.
                        if (appModelPaging.getData() == null) {
                            getMvpView().showEmpty();
                        }
                        return Observable.fromCallable(new Callable<AppModelPaging.data>() {
                            @Override
                            public AppModelPaging.data call() throws Exception {
                                return appModelPaging.getData();
                            }
                        });
                    }
                })
               .filter(new Predicate<AppModelPaging.data>() {
                    @Override
                    public boolean test(AppModelPaging.data data) throws Exception {

                        // Pages whose list is null or empty show the empty state and are filtered
                        // out, so the consumer below only sees non-empty lists.
                        if (data.getDatalist() == null || data.getDatalist().isEmpty()) {
                            getMvpView().showEmpty();}
                        return (data.getDatalist() != null) && (!data.getDatalist().isEmpty());
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppModelPaging.data>() {
                    @Override
                    public void accept(AppModelPaging.data data) throws Exception {

                        // Results that arrive after the view has detached are dropped before
                        // anything is appended.
                        if (!isViewAttached()) { return; }

                        for(RecommendAppModel recommendAppModel1 : data.getDatalist()){
                            // Entries whose package equals AppUtil.getPackageName(context) are
                            // skipped, so the list never offers that package.
                            if(!recommendAppModel1.getAppPackage().equals(AppUtil.getPackageName(context))){
                                recommendAppModels.add(recommendAppModel1);
                            }
                        }

                        // An empty list shows the empty state only on the first page; later pages
                        // still get showContent. For example, a first page holding only the
                        // skipped package leaves the list empty with pageNum 1, so showEmpty is
                        // called.
                        if (recommendAppModels == null || recommendAppModels.size() == 0) {
                            if (pageNum <= 1) {
                                getMvpView().showEmpty();
                            } else {
                                getMvpView().showContent(data, recommendAppModels);
                            }
                        } else {
                            getMvpView().showContent(data, recommendAppModels);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        // On failure a one-page paging block is built and the requested app itself
                        // is appended, so the view shows that app instead of an error.
                        AppModelPaging a = new AppModelPaging();
                        a.initData();
                        a.getData().setPages(1);
                        a.getData ().setPageNum(1);
                        recommendAppModels.add(recommendAppModel);
                        getMvpView().showContent(a.getData(), recommendAppModels);

                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // On completion, each listed app that already has an OkDownload task for
                        // its URL gets a listener under the shared tag, and its current progress
                        // is pushed to the view. task is reset on each pass, so it ends up holding
                        // the last app's task or null.
                        if(!isViewAttached()){return;}
                        for(int i = 0; i<recommendAppModels.size(); i++){
                          task = null;
                          if(   OkDownload.getInstance().hasTask(recommendAppModels.get(i).getAppUrl())){
                              task = OkDownload.getInstance().getTask(    recommendAppModels.get(i).getAppUrl())
                                      .register(new DownloadStatusListener( recommendAppModels.get(i), "downloadstatustag"));
                          }

                            getMvpView().showContent(recommendAppModel);
                          if(task !=null ){
                              getMvpView().renovateUi(recommendAppModels.get(i), task.progress);
                          }


                        }
                    }
                }
        ));
    }

    /**
     * Sets up a RecyclerView as a vertical list that measures its full content, has nested
     * scrolling and focus disabled, and animates item changes with the default animator.
     */
    public static void initRecyclerViewV1(Context mcontext ,RecyclerView mRecyclerView) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mcontext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setFocusable( false);
        mRecyclerView.setItemAnimator( new DefaultItemAnimator());
    }

    /**
     * Receives OkDownload events for one app's task under a tag that unRegister uses to detach it;
     * onStart and onRemove do nothing.
     */
    private class DownloadStatusListener extends DownloadListener {
        private RecommendAppModel model;
        DownloadStatusListener(RecommendAppModel model, String tag) {
            super(tag);
            this.model = model;
        }
        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {

            // Progress ticks are forwarded only while the view is attached, so updates after the
            // screen goes away are dropped.
            if(!isViewAttached()){return;}
            getMvpView().renovateUi(model,progress);
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();
            // Errors are printed, and a toast appears only when no network is available; other
            // failures leave just the stack trace.
            if(!NetUtil.isNetworkAvailable(context)){
                ToastUtils.showToast(context.getString(R.string.Network_Available));
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {

            LogUtil.d(model.getAppPackage()+" 下载完成onFinish，调用安装");
            // The finished file goes to InstallUtil for installation; the callback ignores the
            // success flag and calls conTinue.
            InstallUtil.getInstance().installApp(progress, model, success -> InstallUtil.getInstance().conTinue());

        }

        @Override
        public void onRemove(Progress progress) {
        }
    }

    @Override
    public void download( RecommendAppModel recommendAppModel,  final String tag) {
        // Without a network a toast is shown and nothing is started.
        if (!NetUtil.isNetworkAvailable(context)) {
            ToastUtils.showToast(R.string.check_net);
            return;
        }   startDownload(recommendAppModel);
    }

    @Override
    public void unRegister() {
        // The field task is detached first, then each listed app's task under the same tag, so
        // listeners registered by both getRecommendAppModel and startDownload are removed.
        if(task != null) {
            task.unRegister("downloadstatustag");
        }
        for (RecommendAppModel model : recommendAppModels) {
            DownloadTask modelTask = OkDownload.getInstance().getTask(model.getAppUrl());
            if (modelTask != null) {
                modelTask.unRegister("downloadstatustag");
            }
        }
    }

    @Override
    public void updateRecommendTable(RecommendAppModel model) {
            // The model is marked installed in memory, then its identifying fields are copied into
            // an InstalledAppModel and saved through DataManager. The save result is ignored, and
            // the subscription joins the composite so it is disposed with the others.
            model.setStatus("install_sucessfully");
            model.setDownloadStatus("installed");
            InstalledAppModel installedAppModel = new InstalledAppModel();
            installedAppModel.setId(model.getId());
            installedAppModel.setAppLogo(model.getAppLogo());
            installedAppModel.setAppPackage(model.getAppPackage());
            installedAppModel.setCreateTime(model.getCreateTime());
            installedAppModel.setAppVersionCode(model.getAppVersionCode());
            installedAppModel.setAppName(model.getAppName());
            installedAppModel.setAppVersionName(model.getAppVersionName());
            getCompositeDisposable().addAll(getDataManager().saveInstalledRecommendApp(installedAppModel)
                    .subscribe(aBoolean -> {
                    }));
    }

    @Override
    public void updateDowloadList(RecommendAppModel model, int flag) {
        // Only the first entry with the same URL is replaced by the passed model after its status
        // is set: flag 1 gives install_sucessfully and any other value gives install_fail, so flag
        // 0 marks a failure.
        for(int i = 0 ; i<recommendAppModels.size(); i++){
            if(recommendAppModels.get(i).getAppUrl().equals(model.getAppUrl())){
                if(flag==1){
                    model.setStatus("install_sucessfully");
                }else { model.setStatus("install_fail");}
                recommendAppModels.set(i,model );
                break;}
        }
        // The view is refreshed with the whole list and no paging data, even when no URL matched.
        getMvpView().showContent(null, recommendAppModels);
    }


    private void startDownload(RecommendAppModel recommendAppModel) {
        // For a forced app, only a prompt dialog is shown and the method returns before any task
        // is touched; confirming just dismisses the dialog.
        if (recommendAppModel != null && recommendAppModel.getIsforce()) {
            DialogUtil.showPromptDialog(context, context.getString(R.string.force_download_msg), new DialogEventListener() {
                @Override
                public void confirm(Dialog dialog) //确定按钮事件回调
                {
                    dialog.dismiss();
                }
                @Override
                public void cancle(Dialog dialog) { //取消按钮事件回调
                }
            });
            return;
        }
        // A new task is built only when none exists for this URL or it has status NONE. Otherwise
        // the existing task for this URL is reused.
        task = OkDownload.getInstance().getTask(recommendAppModel.getAppUrl());
        if (task == null || task.progress.status == Progress.NONE) {

            // The request carries the device id and the current time in milliseconds as
            // parameters.
            GetRequest<File> request = OkGo.<File>get(recommendAppModel.getAppUrl())
                    .params("dvcid", DeviceControl.getInstance().getDeviceId())
                    .params("requestTime", System.currentTimeMillis());

            // The new task keeps the model as extra1, is saved through OkDownload and registers a
            // listener under the shared tag.
            task =    OkDownload.request(recommendAppModel.getAppUrl(), request)
                        .extra1(recommendAppModel)
                        .save()
                        .register(new DownloadStatusListener(recommendAppModel, "downloadstatustag"));

        }
        // The status makes this a toggle: paused, new or failed tasks start, a running task
        // pauses, and waiting or finished tasks are left alone. For example, a first call starts a
        // fresh task, a second call while it is LOADING pauses it, and a third resumes it.
        switch (task.progress.status) {
            case Progress.PAUSE:
            case Progress.NONE:
            case Progress.ERROR:
                task.start();
                break;
            case Progress.LOADING:
                task.pause();
                break;
            case Progress.WAITING:
                break;
            case Progress.FINISH:
                break;
            default:
                break;
        }
    }


}
