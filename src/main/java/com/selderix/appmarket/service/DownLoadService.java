/*
 * Background service that fetches the full recommended-app list, downloads the forced apps that
 * are missing or need an upgrade, and installs the finished downloads. Between onCreate and
 * onDestroy it is registered with the default EventBus. DownloadEvent and MsgEvent messages let it
 * restore saved download tasks, retry the forced check when the network connects, drop a task
 * after install, and report and delete uninstall records. The static BaseApplication.appIsOpen
 * flag gates the forced check: while it is true, neither onStartCommand nor a network event
 * repeats it. Each OkDownload task carries its RecommendAppModel as extra1, so a
 * ListDownloadListener can install it.
 */
package com.selderix.appmarket.service;

import android.app.Service;
import android.content.Intent;
import android.device.DeviceManager;
import android.os.IBinder;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.DownloadEvent;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DeviceControl;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.HttpUtils;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.install.InstallUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 使用service对其进行升级检测和下载
 */
public class DownLoadService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration must happen before any event can reach the @Subscribe methods. onDestroy
        // unregisters so the bus stops holding the destroyed service.
        EventBus.getDefault().register(this);
        LogUtil.e("DownLoadService onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Start-only service: binding returns null, so clients cannot bind to it.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which Android may pass when it restarts a sticky service, is skipped.
        // Only an explicit startdownload=true extra triggers the check, and only while appIsOpen
        // is false.
        if (intent != null) {
            boolean startdownload = intent.getBooleanExtra("startdownload", false);
            if (startdownload) {
                if (!BaseApplication.appIsOpen) {
                    getRecommendForceDownloadApp();
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取完整的app列表，下载其中需要强制安装或升级的应用
     */
    private void getRecommendForceDownloadApp() {
        LogUtil.d("轮询检测是否有强制下载的应用");
        HttpUtils.obtainFullRecomendApp(new HttpUtils.CallBack<List<RecommendAppModel>>() {
            @Override
            public void onSuccess(List<RecommendAppModel> fullAppList) {
                // A null or empty list leaves appIsOpen false, so a later start or network event
                // retries. A non-empty list sets the flag first, so this pass is not repeated even
                // when nothing ends up queued.
                if (fullAppList != null && !fullAppList.isEmpty()) {
                    BaseApplication.appIsOpen = true;
                    List<RecommendAppModel> forceDownLoadList = new ArrayList<>();
                    List<String> allowInstallApps = new ArrayList<>();
                    // Catching Throwable also covers errors such as a missing device-specific
                    // class. On failure the list stays empty, which the filter below treats as
                    // allowing every package.
                    try {
                        DeviceManager dm = new DeviceManager();
                        allowInstallApps = dm.getAllowInstallApps(0);
                    } catch (Throwable t) {
                        t.printStackTrace();
                    }
                    for (RecommendAppModel recommendAppModel : fullAppList) {
                        // The app's own package is never queued by this loop.
                        if (recommendAppModel.getAppPackage().equals(AppUtil.getPackageName(DownLoadService.this))) {
                            continue;
                        }
                        if (recommendAppModel.getIsforce()) {
                            String status = AppUtil.judgeRecommendStatus(DownLoadService.this, recommendAppModel);
                            // An empty allow list admits every forced app; otherwise only listed
                            // packages pass, and only the statuses has_not_install and upgrade
                            // queue them. Example: allow list [a.b], with forced a.b not installed
                            // and forced c.d needing an upgrade, gives a.b alone.
                            if (allowInstallApps.isEmpty() || allowInstallApps.contains(recommendAppModel.getAppPackage())) {
                                if (status.equals("has_not_install")) {
                                    forceDownLoadList.add(recommendAppModel);
                                } else if (status.equals("upgrade")) {
                                    forceDownLoadList.add(recommendAppModel);
                                }
                            }
                        }
                    }
                    if (forceDownLoadList.isEmpty()) {
                        LogUtil.d("forceDownLoadList为空");
                        return;
                    }
                    for (RecommendAppModel entity : forceDownLoadList) {
                        download(entity);
                    }
                } else {
                    LogUtil.d("fullAppList为空");
                }
            }

            // A request failure is ignored, leaving appIsOpen false so a later trigger retries.
            @Override
            public void onError(String msg) {

            }
        });
    }

    /**
     * 恢复保存的下载任务并重新开始，或在网络连接后检测强制下载的应用
     */
    @Subscribe
    public void onMessageEvent(DownloadEvent event) {
        // Restores every saved task from the download database and restarts those that belong to a
        // RecommendAppModel.
        if (event.type.equals("download")) {
            try {
                List<DownloadTask> restore = OkDownload.restore(DownloadManager.getInstance().getAll());
                for (DownloadTask task : restore) {
                    if (task != null) {
                        if (!(task.progress.extra1 instanceof RecommendAppModel)) continue; // a deploy task's DeployApp
                        // After a restore, a task has no listener until this line, so without it a
                        // finished download would never reach the install logic.
                        task.register(new ListDownloadListener(task.progress.tag, (RecommendAppModel) task.progress.extra1));
                        // NONE, WAITING, ERROR and FINISH tasks are started again; PAUSE and
                        // LOADING tasks are left as they are.
                        switch (task.progress.status) {
                            case Progress.NONE:
                            case Progress.WAITING:
                                task.start();
                                break;
                            case Progress.ERROR:
                                task.start();
                                break;
                            case Progress.FINISH:
                                task.start();
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure while restoring is only logged, and the tasks after the failing one
                // are not processed.
                LogUtil.e(e.toString());
            }
        } else if (event.type.equals("network_connected")) {
            // A connectivity event repeats the forced check only while no earlier fetch has
            // returned apps.
            if (!BaseApplication.appIsOpen) {
                getRecommendForceDownloadApp();
            }
        } else if (event.type.equals("upload_Masssage")) {

        }
    }

    /**
     * 安装后移除下载任务；卸载后上报状态并删除安装记录
     */
    @Subscribe
    public void onMessageEvent(MsgEvent event) {
        // Removes the task keyed by the app URL; passing true asks OkDownload to delete the
        // downloaded file too. If no task exists, the resulting exception is caught and printed.
        if (event.type.equals("after_install")) {
            try {
                OkDownload.getInstance().getTask(event.model.getAppUrl()).remove(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (event.type.equals("UPLOAD_UNINSTALL_STATUS")) {
            // Loads the installed records on the io scheduler. The first record whose package
            // matches event.packageName has its id reported with status 0 and is then deleted. The
            // delete's result is ignored.
            BaseApplication.getInstance().getComponent().getDataManager().getInstalledAppList()
                    .map(list -> list)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (data != null && !data.isEmpty()) {
                            for (InstalledAppModel entity : data) {
                                if (entity.getAppPackage().equals(event.packageName)) {
                                    HttpUtils.uploadInstallResult(entity.getId(), 0);
                                    BaseApplication.getInstance().getComponent().getDataManager().deleteInstalledRecord(entity)
                                            .map(r -> r)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(r -> {
                                            });
                                    // Stops at the first match, so duplicate records for the same
                                    // package are left untouched.
                                    break;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Per-task listener that keeps the model so a finished download can be installed. Progress,
     * start and remove events are ignored.
     */
    class ListDownloadListener extends DownloadListener {
        private RecommendAppModel model;

        ListDownloadListener(Object tag, RecommendAppModel model) {
            super(tag);
            this.model = model;
        }

        @Override
        public void onProgress(Progress progress) {

        }

        @Override
        public void onError(Progress progress) {
            // Errors are only printed; the task stays in ERROR, so a later download event starts
            // it again.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
                throwable.getMessage();
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // A finished download of this app's own package installs at once, without a dialog.
            // Afterwards its task and file are removed.
            if (model.getAppPackage().equals(AppUtil.getPackageName(DownLoadService.this))) {
                InstallUtil.getInstance().installApp(progress, model, new InstallUtil.OnInstallFinish() {
                    @Override
                    public void installFinsh(boolean result) {
                        InstallUtil.getInstance().conTinue();
                        try {
                            if (OkDownload.getInstance().hasTask(model.getAppUrl())) {
                                OkDownload.getInstance().getTask(model.getAppUrl()).remove(true);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
                return;
            }
            // When getTopApp returns true for the package, installation runs only from the
            // dialog's onConfirm; otherwise it starts immediately.
            boolean topApp = AppUtil.getTopApp(BaseApplication.getInstance(), model.getAppPackage());
            if (topApp) {
                DialogUtil.showDialog(DownLoadService.this, model.getAppName(), new DialogUtil.onDialogDismissListener() {
                    @Override
                    public void onConfirm() {
                        installApp(model, progress);
                    }
                });
            } else {
                installApp(model, progress);
            }
        }

        @Override
        public void onRemove(Progress progress) {

        }

        @Override
        public void onStart(Progress progress) {

        }
    }


    /**
     * Builds a GET for the app URL carrying the device id and the current time as parameters. It
     * saves a task keyed by that URL, with the model as extra1, and attaches a listener before
     * deciding whether to start.
     */
    public void download(RecommendAppModel model) {
        GetRequest<File> request = OkGo.<File>get(model.getAppUrl())//
                .params("dvcid", DeviceControl.getInstance().getDeviceId())
                .params("requestTime", System.currentTimeMillis());
        DownloadTask task = OkDownload.request(model.getAppUrl(), request)//
                .extra1(model)
                .save();
        String tag = task.progress.tag;
        task.register(new ListDownloadListener(tag, model));
        // NONE, PAUSE, ERROR and FINISH tasks are started. LOADING and WAITING tasks are not
        // started again.
        switch (task.progress.status) {
            case Progress.NONE:
            case Progress.PAUSE:
            case Progress.ERROR:
                task.start();
                break;
            case Progress.LOADING:
                break;
            case Progress.FINISH:
                task.start();
                break;
        }
    }

    /**
     * Installs through the shared InstallUtil and calls conTinue once a result arrives; the result
     * is only logged. Unlike the own-package path, this method does not remove the download task.
     */
    public void installApp(RecommendAppModel model, Progress progress) {
        InstallUtil.getInstance().installApp(progress, model, new InstallUtil.OnInstallFinish() {
            @Override
            public void installFinsh(boolean result) {
                InstallUtil.getInstance().conTinue();
                LogUtil.e("installApp result=" + result);
            }
        });
    }

}
