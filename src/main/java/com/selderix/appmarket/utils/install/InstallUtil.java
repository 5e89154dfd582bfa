/*
 * Runs app installs one at a time on a single background worker thread owned by a lazily created
 * singleton. installApp appends a request to a queue (downloaded file progress, app model, result
 * listener) and drops it if the same package is already queued. The worker peeks at the head under
 * lock2. If the app already reports as installed, it drops that request and loops on at once.
 * Otherwise it marks itself installing, starts the install through InstallTool, removes the head
 * and then waits on lock1. After that it resumes only when conTinue clears the installing flag and
 * notifies lock1.
 */
package com.selderix.appmarket.utils.install;

import android.content.Context;

import com.lzy.okgo.model.Progress;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.HttpUtils;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.install.iface.ResultListener;
import com.selderix.appmarket.utils.install.impl.InstallTool;

import java.util.LinkedList;
import java.util.List;

public class InstallUtil {

    /**
     * Set on the first getInstance call; creating it also starts the worker thread.
     */
    private static InstallUtil instance = null;
    /**
     * Monitor for the worker's wait/notify handshake; conTinue must hold it to call notify.
     */
    private final Object lock1 = new Object();
    /**
     * Guards installArray and is held only briefly, so installApp can enqueue while the worker
     * holds lock1 during an install.
     */
    private final Object lock2 = new Object();
    /**
     * FIFO queue of pending requests; only installApp appends and only the worker removes, always
     * at index 0.
     */
    private final List<InstallUnit> installArray = new LinkedList<>();
    private Thread installThread = null;
    /**
     * Volatile because installApp reads it without holding a lock; the worker sets it true before
     * each install and only conTinue sets it false.
     */
    private volatile boolean isInstalling = false;

    private InstallUtil() {
        installThread = new Thread() {
            public void run() {
                // The loop has no exit condition, so the thread lives as long as the process.
                while (true) {
                    synchronized (lock1) {
                        InstallUnit installUnit;
                        synchronized (lock2) {
                            // Peeks instead of removing, so the request stays in the queue during
                            // status checking and installApp's duplicate check still sees it.
                            installUnit = installArray.isEmpty() ? null : installArray.get(0);
                        }
                        if (installUnit != null) {
                            String status = AppUtil.judgeRecommendStatus(BaseApplication.getInstance(), installUnit.getModel());
                            LogUtil.d("InstallUtil: status:" + status);
                            // The continue skips the wait below, so several already-installed
                            // requests at the head are drained in one pass.
                            if ("install_sucessfully".equals(status)) {
                                LogUtil.d("InstallUtil: 应用已存在");
                                synchronized (lock2) {
                                    installArray.remove(0);
                                }
                                // already installed: move on to the next task without waiting
                                continue;
                            }
                            markInstalling();
                            LogUtil.d("name:" + installUnit.getModel().getAppName() + "开始安装");
                            // Passes the downloaded file's path from Progress; results go to the
                            // unit's listener via the observer InstallTool attaches.
                            InstallTool.installApp(installUnit.getProgress().filePath, installUnit.getListener(), installUnit.getModel());
                            synchronized (lock2) {
                                // Index 0 is still this unit, because installApp only appends to
                                // the end.
                                installArray.remove(0);
                            }
                        }
                        try {
                            LogUtil.d("InstallUtil: 安装线程进入休眠");
                            // Releases lock1 so conTinue can enter and notify; an interrupt is
                            // only printed and the loop goes on peeking the queue.
                            lock1.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }

        };
        LogUtil.d("InstallUtil: 创建了一个安装线程");
        installThread.start();
    }

    public static InstallUtil getInstance() {
        // Class-level lock so concurrent first callers cannot create two instances and two worker
        // threads.
        synchronized (InstallUtil.class) {
            if (instance == null) {
                instance = new InstallUtil();
            }
        }
        return instance;
    }

    private void markInstalling() {
        this.isInstalling = true;
    }

    private void markNotInstalling() {
        this.isInstalling = false;

    }

    /**
     * Example: two calls for the same package while the first is queued. Both reach the upload at
     * the next line, but only the first is enqueued.
     */
    public void installApp(Progress progress, RecommendAppModel model, ResultListener mListener) {
        synchronized (lock2) {
            HttpUtils.uploadDownloadResult(model.getAppPackage(), model.getAppVersionCode() + "");
            for (InstallUnit unit : installArray) {
                // Duplicates are matched on package name only, regardless of version.
                if (unit.getModel().getAppPackage().equals(model.getAppPackage())) {
                    return;
                }
            }
            InstallUnit installUnit = new InstallUnit(progress, model, mListener);
            installArray.add(installUnit);
            LogUtil.d("InstallUtil: 添加任务到队列->" + model.getAppPackage());
        }
        // Wakes the worker only if no install is marked in progress. During an install, the new
        // request waits until conTinue is called.
        if (!isInstalling) {
            conTinue();
        }
    }

    /**
     * Clears the installing flag and wakes the worker. If the worker is busy inside lock1, this
     * blocks until the worker reaches wait.
     */
    public void conTinue() {
        synchronized (lock1) {
            markNotInstalling();
            LogUtil.d("InstallUtil: 安装线程被唤醒");
            lock1.notify();
        }
    }

    /**
     * Result listener whose installFinsh receives the install result.
     */
    public interface OnInstallFinish extends ResultListener {
        void installFinsh(boolean result);

        /**
         * Forwards the generic callback to installFinsh, so implementers supply only that one
         * method.
         */
        @Override
        default void onResultListener(boolean result) {
            installFinsh(result);
        }
    }

    /**
     * Inner class holding one queued install request; the worker reads its progress, model and
     * listener.
     */
    class InstallUnit {
        Context context;
        Progress progress;
        RecommendAppModel model;
        ResultListener listener;

        /**
         * The context argument is not assigned; getContext returns null unless setContext is
         * called.
         */
        public InstallUnit(Context context, Progress progress, RecommendAppModel model, ResultListener listener) {
            this.progress = progress;
            this.model = model;
            this.listener = listener;
        }

        public InstallUnit(Progress progress, RecommendAppModel model, ResultListener listener) {
            this.progress = progress;
            this.model = model;
            this.listener = listener;
        }

        public Context getContext() {
            return context;
        }

        public void setContext(Context context) {
            this.context = context;
        }

        public Progress getProgress() {
            return progress;
        }

        public void setProgress(Progress progress) {
            this.progress = progress;
        }

        public RecommendAppModel getModel() {
            return model;
        }

        public void setModel(RecommendAppModel model) {
            this.model = model;
        }

        public ResultListener getListener() {
            return listener;
        }

        public void setListener(ResultListener listener) {
            this.listener = listener;
        }
    }


}
