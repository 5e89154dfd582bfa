/*
 * Shows an update prompt for a RecommendAppModel, downloads its package and installs it. The
 * positive button moves through a small state machine. The first press reveals the progress button
 * and starts an OkDownload task. Later presses restart a task whose status is 4, or install the
 * file once the status is 5. DownloadStatusListener sends progress to renovateUi and calls
 * installApk when the download finishes. Install results come back through an OnInstallObserver
 * and are posted to handler, which shows a toast and closes the dialog. canClick blocks a manual
 * install while an automatic one is pending.
 */
package com.selderix.appmarket.widget;

import android.content.Context;
import android.content.pm.OnInstallObserver;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.widget.base.BaseDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.DeviceControl;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.install.impl.ApplicationManager;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

/**
 * 默认APP升级
 */
public class UpdateAppDialog extends BaseDialog<UpdateAppDialog> {

    @BindView(R.id.check_update_image)
    ImageView checkUpdateImage;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.check_update_version_code)
    TextView checkUpdateVersionCode;
    @BindView(R.id.check_update_version_size)
    TextView checkUpdateVersionSize;
    @BindView(R.id.check_update_version_log)
    TextView checkUpdateVersionLog;
    @BindView(R.id.check_update_negative)
    TextView checkUpdateNegative;
    @BindView(R.id.check_update_positive)
    TextView checkUpdatePositive;
    @BindView(R.id.check_update_progress)
    AnimDownloadProgressButton checkUpdateProgressBar;

    /**
     * Stays null until the first download request and is then kept for the dialog's life;
     * clickEvent and downloadInBackgroundIfNeeded both branch on whether it is null.
     */
    private DownloadTask task;


    /**
     * Supplies the version, size, change log and download URL. It must be non-null, because
     * setUiBeforShow and the download read it without checks.
     */
    private RecommendAppModel model;

    public UpdateAppDialog(Context context, RecommendAppModel model) {
        super(context);
        this.model = model;
    }

    @Override
    public View onCreateView() {
        // Sizes the dialog with a 0.73 width scale and a swing show animation. Binding must follow
        // inflation so that the annotated fields point at this layout's views.
        widthScale(0.73f);
        showAnim(new Swing());
        View inflate = View.inflate(mContext, R.layout.dialog_check_update_layout, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // With cancelling disabled, back presses and outside touches don't close the dialog, so it
        // closes only through the dismiss calls below.
        setCancelable(false);
        // Each row is hidden when its model value is null or empty. Otherwise it shows a localized
        // prefix followed by the value, so a version name of 2.1 appears after the version prefix.
        if (TextUtils.isEmpty(model.getAppVersionName())) {
            checkUpdateVersionCode.setVisibility(View.GONE);
        } else {
            checkUpdateVersionCode.setText(mContext.getString(R.string.version) + model.getAppVersionName());
        }
        if (TextUtils.isEmpty(model.getAppSize())) {
            checkUpdateVersionSize.setVisibility(View.GONE);
        } else {
            checkUpdateVersionSize.setText(mContext.getString(R.string.size) + model.getAppSize());
        }
        if (TextUtils.isEmpty(model.getVersionState())) {
            checkUpdateVersionLog.setVisibility(View.GONE);
        } else {
            checkUpdateVersionLog.setText(model.getVersionState());
        }
    }

    @OnClick({R.id.check_update_negative, R.id.check_update_positive})
    void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.check_update_negative:
                // Cancel passes false to remove on any existing task. The dialog is dismissed even
                // if removal throws, since the exception is only logged.
                try {
                    if (task != null) {
                        task.remove(false);
                    }
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }
                dismiss();
                break;
            case R.id.check_update_positive:

                // A task exists only after the first positive press. With status 5 the press
                // installs the downloaded file, with status 4 it restarts the task, and any other
                // status falls through to the download path below.
                if (task != null && task.progress != null) {
                    if (task.progress.status == 5) {
                        // canClick is false while installApk's automatic install awaits its
                        // result, so a press here doesn't start a second install.
                        if (!canClick) {
                            return;
                        }
                        try {
                            ApplicationManager am = new ApplicationManager();
                            // The callback is forwarded to handler as message 1 carrying the
                            // package name and return code, so the toast and dismiss run on the
                            // handler's thread.
                            am.setOnInstallPackagedObserver(new OnInstallObserver() {
                                @Override
                                public void packageInstalled(String pkgName, int returnCode) {
                                    Message msg = Message.obtain();
                                    msg.what = 1;
                                    msg.obj = pkgName;
                                    msg.arg1 = returnCode;
                                    handler.sendMessage(msg);
                                }
                            });
                            // If the reflective install call throws, the error is only printed,
                            // the press returns and the dialog stays open.
                            am.installPackage(task.progress.filePath);
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (NoSuchMethodException e) {
                            e.printStackTrace();
                        }
                        return;
                    } else if (task.progress.status == 4) {
                        task.start();
                        return;
                    }
                }
                // Reached on the first press or with any status other than 4 or 5. It hides the
                // title, relabels the negative button as cancel and shows the progress button in
                // state 1, then starts the download.
                tvTitle.setVisibility(View.GONE);
                checkUpdateNegative.setText(mContext.getString(R.string.cancle));
                checkUpdateProgressBar.setVisibility(View.VISIBLE);
                checkUpdateProgressBar.setState(1);
                // Repeating this call is harmless, because it only acts while task is null.
                downloadInBackgroundIfNeeded();
                break;
        }
    }

    /**
     * Builds a GET request for the model's URL with the device id and the current time as
     * parameters. It registers the request with OkDownload under that URL as tag, attaches the
     * model as extra1, saves the task record, registers the status listener and starts the task.
     * Once task is set, nothing happens, so the dialog runs at most one download.
     */
    void downloadInBackgroundIfNeeded() {
        if (task == null) {
            GetRequest<File> request = OkGo.<File>get(model.getAppUrl())
                    .params("dvcid", DeviceControl.getInstance().getDeviceId())
                    .params("requestTime", System.currentTimeMillis());
            task = OkDownload.request(model.getAppUrl(), request)
                    .extra1(model)
                    .save()
                    .register(new DownloadStatusListener(model, "downloadstatustag"));
            task.start();
        }
    }


    /**
     * Passes each progress update to renovateUi and the finished file to installApk. Start and
     * remove events do nothing, and errors are only printed. It holds the model reference it was
     * created with.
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
            renovateUi(progress);
        }

        @Override
        public void onError(Progress progress) {
            // Only prints the cause when one is present; nothing here changes the UI.
            Throwable throwable = progress.exception;
            if (throwable != null) throwable.printStackTrace();


        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Installation starts as soon as the download completes, with no further button press.
            installApk(model, progress);
        }

        @Override
        public void onRemove(Progress progress) {

        }
    }

    /**
     * Maps the download status to the button's state and labels. The bar position is fraction
     * times the button's maximum, so a fraction of 0.25 with a maximum of 100 draws 25. Statuses
     * not listed here leave the UI unchanged.
     */
    private void renovateUi(Progress progress) {
        int maxProgress = checkUpdateProgressBar.getMaxProgress();
        switch (progress.status) {
            case Progress.NONE:
                checkUpdateProgressBar.setCurrentText(mContext.getString(R.string.download_download));
                break;
            case Progress.PAUSE:
                checkUpdateProgressBar.setState(1);
                checkUpdateProgressBar.setProgress(progress.fraction * maxProgress);
                checkUpdateProgressBar.setCurrentText(mContext.getString(R.string.download_resume));
                checkUpdatePositive.setText(mContext.getString(R.string.download_resume));
                break;
            case Progress.LOADING:
                checkUpdateProgressBar.setState(1);
                checkUpdateProgressBar.setProgressText(mContext.getString(R.string.download_downloading), progress.fraction * maxProgress);
                checkUpdatePositive.setText(mContext.getString(R.string.download_downloading));
                break;
            case Progress.WAITING:
                checkUpdateProgressBar.setState(1);
                checkUpdateProgressBar.setProgress(progress.fraction * maxProgress);
                checkUpdateProgressBar.setCurrentText(mContext.getString(R.string.download_wait));
                checkUpdatePositive.setText(mContext.getString(R.string.download_wait));
                break;
            case Progress.ERROR:
                checkUpdateProgressBar.setState(1);
                checkUpdateProgressBar.setProgress(progress.fraction * maxProgress);
                checkUpdateProgressBar.setCurrentText(mContext.getString(R.string.download_error));
                checkUpdatePositive.setText(mContext.getString(R.string.download_resume));
                break;
            case Progress.FINISH:
                // On finish the button switches to state 0 and the install label. This matches the
                // positive button's install path for status 5.
                checkUpdateProgressBar.setProgress(progress.fraction * maxProgress);
                checkUpdateProgressBar.setCurrentText(mContext.getString(R.string.download_install));
                checkUpdateProgressBar.setState(0);
                checkUpdatePositive.setText(mContext.getString(R.string.download_install));
                break;
        }
    }


    /**
     * Starts an install of the downloaded file at progress.filePath through ApplicationManager.
     * The result reaches handler as message 1.
     */
    private void installApk(RecommendAppModel model, Progress progress) {
        try {
            ApplicationManager mPm = new ApplicationManager();
            mPm.setOnInstallPackagedObserver(new OnInstallObserver() {
                @Override
                public void packageInstalled(String pkgName, int returnCode) {
                    Log.d("ubx", "result:" + returnCode);
                    Message msg = Message.obtain();
                    msg.what = 1;
                    msg.obj = pkgName;
                    msg.arg1 = returnCode;
                    handler.sendMessage(msg);
                }
            });
            mPm.installPackage(progress.filePath);
            // canClick is cleared only after installPackage returns without throwing, so a failed
            // call leaves the manual install available. handler sets it back when the result
            // arrives.
            canClick = false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the manual install path from overlapping the automatic one; starts as true.
     */
    private boolean canClick = true;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the dialog. That
     * thread must have a Looper, normally the main thread, and the toast and dismiss run there.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // Any install result re-enables clicks. Return code 1 shows the success toast,
                    // and any other code shows the failure toast with that code. The dialog then
                    // closes in either case.
                    canClick = true;
                    LogUtil.e("安装结果returnCode=" + msg.arg1);
                    LogUtil.e("android版本 =" + Build.VERSION.SDK_INT);
                    if (msg.arg1 == 1) {
                        Toast.makeText(mContext, "应用市场更新成功", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(mContext, "应用市场更新失败  错误码：" + msg.arg1, Toast.LENGTH_SHORT).show();
                    }
                    dismiss();
                    break;
            }
        }
    };

}
