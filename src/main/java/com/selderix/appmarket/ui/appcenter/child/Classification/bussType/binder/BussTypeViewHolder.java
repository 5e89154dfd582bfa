/*
 * Shows one recommended app in the list and drives its download button from the app's install
 * state and its OkDownload task. bindData stores the model and clears the tag. download gets or
 * creates the task keyed by the app URL and registers a ListDownloadListener under the task's
 * progress tag. Listener callbacks refresh the row only while the holder's tag is still theirs, so
 * a recycled row ignores tasks of apps it no longer shows. refresh maps each Progress status to
 * button text and state and, once a download finishes, starts the install through InstallUtil.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType.binder;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeActivity;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailActivity;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DeviceControl;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.utils.install.InstallUtil;
import com.selderix.appmarket.widget.click.AntiShake;
import com.selderix.appmarket.widget.click.OneClick;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

import java.io.File;
import java.util.List;

public class BussTypeViewHolder
        extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    /**
     * Set by bindData and used for strings, image loading, opening apps and starting activities.
     */
    private Context context;
    /**
     * Progress tag of the task this row follows; null while it follows none. Listeners compare it
     * by reference.
     */
    private String tag;
    /**
     * Download task last attached by download or the binder; forceDownload and startDownload read
     * it right after download sets it.
     */
    private DownloadTask task;
    /**
     * The app this row shows; its status field decides what a button click does.
     */
    private RecommendAppModel model;

    @BindView(R.id.iv_logo)
    ImageView ivAppLogo;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.size)
    TextView tvAppSize;
    @BindView(R.id.version)
    TextView tvVersion;
    @BindView(R.id.progressButton)
    AnimDownloadProgressButton progressButton;
    @BindView(R.id.tv_force_download)
    TextView tvIsForce;

    public BussTypeViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The whole row opens the detail screen; the button has its own handler through @OnClick.
        itemView.setOnClickListener(this);
    }

    public RecommendAppModel getRecommendAppModel() {
        return model;
    }

    public void bindData(Context context,
                         RecommendAppModel model) {
        this.context = context;
        this.model = model;
        // A recycled row drops the tag of the app it showed before; the binder sets this app's.
        this.tag = null;
        tvName.setText(model.getAppName());
        tvVersion.setText(context.getString(R.string.version) + model.getAppVersionName());
        tvAppSize.setText(context.getString(R.string.size) + model.getAppSize());
        if (model.getIsforce()) {
            tvIsForce.setVisibility(View.VISIBLE);
        } else {
            tvIsForce.setVisibility(View.GONE);
        }
        // The icon skips the memory cache, so each bind loads it again from the disk cache, which
        // keeps both the source and the transformed image.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        Glide.with(context)
                .load(model.getAppLogo())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);

        // The button goes back to its idle state before the text is chosen; a status other than
        // the three checked leaves the previous text.
        progressButton.setState(0);
        String status = AppUtil.judgeRecommendStatus(context, model);
        if ("has_not_install".equals(status)) {
            model.setStatus("has_not_install");
            progressButton.setCurrentText(context.getString(R.string.download_download));
        } else if ("install_sucessfully".equals(status)) {
            model.setStatus("install_sucessfully");
            progressButton.setCurrentText(context.getString(R.string.download_open));
        } else if ("upgrade".equals(status)) {
            model.setStatus("upgrade");
            progressButton.setCurrentText(context.getString(R.string.download_update));
        }

        //默认强制下载
        if (model.getIsforce() && ("has_not_install".equals(status) || "upgrade".equals(status)) && BussTypeActivity.isReLoad) {
            forceDownload(model);
        }
    }

    /**
     * Gets or creates the task and starts it when it is idle, paused, failed or finished; a
     * waiting or loading task is left as it is.
     */
    public void forceDownload(RecommendAppModel item) {
        if (item == null) {
            return;
        }
        download(item);
        Progress progress = task.progress;
        int status = progress.status;
        if (status == Progress.NONE || status == Progress.PAUSE || status == Progress.ERROR || status == Progress.FINISH) {
            task.start();
        }
    }

    @OnClick(R.id.progressButton)
    void downloadProgressEvent(View view) {
        if (model == null) {
            return;
        }
        // A static field, so setting it to 500 here holds for every other reader of it too.
        OneClick.CLICK_DELAY_TIME = 500;
        if (AntiShake.check(view.getId())) {    //判断是否多次点击
            ToastUtils.showToast(R.string.frequently_clicked);
            return;
        }
        // Upgradable apps and any status other than installed start or toggle the download;
        // installed apps are opened.
        if ("upgrade".equals(model.getStatus())) {
            startDownload();
        } else if ("install_sucessfully".equals(model.getStatus())) {
            // This one package is started as a service through an explicit component instead of
            // being launched like other apps.
            if (model.getAppPackage().equals("com.selderix.uhome")) {  //特殊处理UHome
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.selderix.uhome", "com.selderix.uhome.service.UHomeService"));
                context.startService(intent);
            } else {
                // A failure to open the app is only printed.
                try {
                    AppUtil.openApp(context, model.getAppPackage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            startDownload();
        }
    }

    private void startDownload() {
        // An empty allow list permits any package; otherwise the package must be in it, e.g. list
        // [a, b] with package c shows the toast and returns.
        List<String> allowInstalledApps = AppUtil.getAllowInstallApps();
        if (allowInstalledApps.size() > 0 && !allowInstalledApps.contains(model.getAppPackage())) {
            ToastUtils.showToast(R.string.white_list_message);
            return;
        }
        download(model);
        Progress progress = task.progress;
        try {
            // Acts as a toggle: paused, failed or new tasks start, and a loading task pauses
            // unless the app is forced, when a prompt is shown and the download goes on. Waiting
            // and finished tasks are left alone.
            switch (progress.status) {
                case Progress.PAUSE:
                case Progress.ERROR:
                    task.start();
                    break;
                case Progress.NONE:
                    task.start();
                    break;
                case Progress.LOADING:
                    if (model.getIsforce()) {
                        DialogUtil.showPromptDialog(context, context.getString(R.string.force_download_msg), new DialogEventListener() {
                            @Override
                            public void confirm(Dialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void cancle(Dialog dialog) {
                            }
                        });
                        return;
                    }
                    task.pause();
                    break;
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.toString());
        }
    }

    public void download(RecommendAppModel item) {

        // One task per app URL: an existing one is reused; otherwise a GET request carrying the
        // device id and request time is built, the model is stored as extra1 and save records the
        // task with OkDownload.
        if (OkDownload.getInstance().hasTask(item.getAppUrl())) {
            task = OkDownload.getInstance().getTask(item.getAppUrl());
        } else {
            GetRequest request =
                    OkGo.get(item.getAppUrl())
                            .params("dvcid", DeviceControl.getInstance().getDeviceId())
                            .params("requestTime", System.currentTimeMillis())
            ;
            task = OkDownload.request(item.getAppUrl(), request).extra1(item).save();
        }
        // The listener and this holder share the same tag object, which the listener's reference
        // check needs.
        String tag = task.progress.tag;
        task.register(new ListDownloadListener(tag, this, item));
        setTag(tag);
        setTask(task);
    }

    /**
     * Package-private setters let BussTypeAppBinder attach a task it found during binding.
     */
    void setTag(String tag) {
        this.tag = tag;
    }

    String getTag() {
        return tag;
    }

    void setTask(DownloadTask task) {
        this.task = task;
    }

    public DownloadTask getTask() {
        return task;
    }

    /**
     * Posts to the button's handler, so the update runs on the main thread whichever thread
     * reports the result; failure resets the text to download and leaves the model's status
     * untouched.
     */
    public void afterInstall(boolean isSuccess) {
        LogUtil.d("appcenter 安装结果:" + isSuccess);
        if (isSuccess) {
            progressButton.post(() -> {
                model.setStatus("install_sucessfully");
                model.setDownloadStatus("installed");
                progressButton.setCurrentText(context.getString(R.string.download_open));
                progressButton.setState(0);
            });
        } else {
            progressButton.post(() -> {
                model.setDownloadStatus("install_fail");
                progressButton.setCurrentText(context.getString(R.string.download_download));
                progressButton.setState(0);
            });
        }
    }

    public void refresh(Progress progress) {
        // Forced apps show their marker on every refresh as well as on bind.
        if (model.getIsforce()) {
            tvIsForce.setVisibility(View.VISIBLE);
        } else {
            tvIsForce.setVisibility(View.GONE);
        }

        // An installed app always shows open, whatever the progress.
        String status = AppUtil.judgeRecommendStatus(context, model);
        if ("install_sucessfully".equals(status)) {
            progressButton.setCurrentText(context.getString(R.string.download_open));
            progressButton.setState(0);
            return;
        }

        // Without progress only the install state sets the text.
        if (progress == null) {

            if ("has_not_install".equals(status)) {
                progressButton.setCurrentText(context.getString(R.string.download_download));
            } else if ("upgrade".equals(status)) {
                progressButton.setCurrentText(context.getString(R.string.download_update));
            }
            progressButton.setState(0);
            return;
        }
        if (model == null) {
            return;
        }
        // The progress fraction runs from 0 to 1 and is scaled to the button's range, e.g. 0.25
        // with a maximum of 100 gives 25.
        int maxProgress = progressButton.getMaxProgress();

        switch (progress.status) {
            case Progress.NONE:
                progressButton.setCurrentText(context.getString(R.string.download_download));
                progressButton.setState(0);
                model.setDownloadStatus("download_none");
                break;
            case Progress.PAUSE:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * (float) maxProgress);
                progressButton.setCurrentText(context.getString(R.string.download_resume));
                model.setDownloadStatus("download_pause");
                break;
            case Progress.ERROR:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * (float) maxProgress);
                progressButton.setCurrentText(context.getString(R.string.download_error));
                model.setDownloadStatus("download_err");
                break;
            case Progress.WAITING:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * (float) maxProgress);
                progressButton.setCurrentText(context.getString(R.string.download_wait));
                model.setDownloadStatus("download_wait");
                break;
            case Progress.LOADING:
                progressButton.setState(1);
                progressButton.setProgressText("", progress.fraction * (float) maxProgress);
                model.setDownloadStatus("downloading");
                break;
            // A finished download starts the install; the callback marks the model installed on
            // success and calls conTinue on either outcome.
            case Progress.FINISH:
                model.setDownloadStatus("download_finish");
                progressButton.setCurrentText(context.getString(R.string.download_installing));
                progressButton.setProgress(progress.fraction * (float) maxProgress);
                progressButton.setState(0);
                // A final local keeps the model that finished, since the field changes if the row
                // is rebound before the install reports back.
                final RecommendAppModel installModel = model;
                InstallUtil.getInstance().installApp(progress, installModel, isSuccess -> {
                    if (isSuccess) {
                        installModel.setStatus("install_sucessfully");
                    }
                    InstallUtil.getInstance().conTinue();
                });
                break;
            default:
                break;
        }

        // Checks again after the switch so an app found installed by then shows open.
        String tmp = AppUtil.judgeRecommendStatus(context, model);
        if ("install_sucessfully".equals(tmp)) {
            progressButton.setState(0);
            progressButton.setCurrentText(context.getString(R.string.download_open));
        }

    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onClick(View v) {
        model.getId();
        // context must be an Activity because of the cast below; the model is passed under the key
        // "str" with request code 1.
        Intent intent = new Intent(context, DownloadDetailActivity.class);
        intent.putExtra("str", model);
        ((Activity) context).startActivityForResult(intent, 1);

    }

    /**
     * Download listener for one bind: it keeps the holder and model of that bind, and its tag
     * decides whether the holder still shows that task.
     */
    public static class ListDownloadListener extends DownloadListener {
        private RecommendAppModel model;
        private BussTypeViewHolder holder;

        ListDownloadListener(Object tag,
                             BussTypeViewHolder holder,
                             RecommendAppModel model) {
            super(tag);
            this.holder = holder;
            this.model = model;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // Reference comparison: after the holder is rebound to another app its tag is null or
            // another task's, so this update is skipped.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            // Without a network the toast gives the network message; otherwise it gives the
            // exception message, when there is one.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
                LogUtil.e("下载出错1");
                LogUtil.e("" + throwable.toString());
                String str = throwable.getMessage();
                if (!NetUtil.isNetworkAvailable(holder.context)) {
                    ToastUtils.showToast(holder.context.getString(R.string.Network_Available));
                } else if (str != null) {
                    ToastUtils.showToast(throwable.getMessage());
                }
            }


            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {

            LogUtil.d(model.getAppPackage() + " 下载完成onFinish，调用安装");

            // Install starts here only when no row shows this app, since a showing row starts it
            // from refresh. The status is set to installed once the install succeeds.
            if (tag != holder.getTag()) {
                InstallUtil.getInstance().installApp(progress, model, isSuccess -> {
                    if (isSuccess) {
                        model.setStatus("install_sucessfully");
                    }
                    InstallUtil.getInstance().conTinue();
                });
            }

        }

        @Override
        public void onRemove(Progress progress) {

        }

    }
}
