/*
 * Shows one recommended app in a list row and drives its download button through download, pause,
 * resume, install, open and upgrade. bindData fills the row and sets the model's install status.
 * download finds or creates the OkDownload task for the app's URL and registers a
 * ListDownloadListener under the task's tag. The listener passes each progress change to refresh,
 * which maps the task state onto the button and starts the install once the file is finished. The
 * holder's tag is the shared key: a listener updates the row only while the row still holds that
 * listener's tag.
 */
package com.selderix.appmarket.ui.apprecommend.binder.recommendapp;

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
import com.selderix.appmarket.ui.apprecommend.RecommendFragment;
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
import java.util.ArrayList;
import java.util.List;

public class RecommendViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * When true, tapping the row does not open the detail screen.
     */
    private boolean isSign = false;
    /**
     * Set on every bind and used by all later calls for strings, status checks and launching;
     * calls made before the first bind have no context.
     */
    private Context context;
    private DownloadTask task;
    /**
     * Tag of the task this row currently shows, or null; ListDownloadListener compares it by
     * identity.
     */
    private String tag;
    private RecommendAppModel model;
    @BindView(R.id.iv_app_logo)
    ImageView ivAppLogo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_is_force)
    TextView tvIsForce;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_appsize)
    TextView tvAppSize;
    @BindView(R.id.download_progress)
    AnimDownloadProgressButton progressButton;

    public RecommendViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // A tap anywhere on the row goes to onClick; the download button has its own handler.
        itemView.setOnClickListener(this);
    }

    public RecommendAppModel getRecommendAppModel() {
        return model;
    }

    public void bindData(Context context, final RecommendAppModel recommendAppModel) {
        this.context = context;
        this.model = recommendAppModel;
        // A recycled row drops the tag of the app it showed before; the binder sets this app's.
        this.tag = null;
        tvName.setText(recommendAppModel.getAppName());
        tvVersion.setText(context.getString(R.string.version) + recommendAppModel.getAppVersionName());
        tvAppSize.setText(context.getString(R.string.size) + recommendAppModel.getAppSize());

        if (recommendAppModel.getIsforce()) {
            tvIsForce.setVisibility(View.VISIBLE);
        } else {
            tvIsForce.setVisibility(View.GONE);
        }
        // The logo skips Glide's memory cache but is kept on disk, and fades in over a
        // placeholder.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        Glide.with(context).load(recommendAppModel.getAppLogo()).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);
        // State 0 is the idle look with plain text; refresh switches to 1 while a download shows
        // progress.
        progressButton.setState(0);
        // The status is computed from the device on each bind and written back to the model, which
        // the click handler reads later.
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
        // 强制下载应用获取白名单
        List<String> allowInstallApps = new ArrayList<>();
        // If the list cannot be read it stays empty, and an empty list lets every app through.
        try {
            allowInstallApps = AppUtil.getAllowInstallApps();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // A download starts automatically only for a forced app that is missing or upgradable,
        // only while RecommendFragment.isReLoad is set, and only if the whitelist is empty or
        // names the package.
        if (model.getIsforce() && ("has_not_install".equals(status) || "upgrade".equals(status))) {
            if (RecommendFragment.isReLoad) {
                if (allowInstallApps.isEmpty() || allowInstallApps.contains(model.getAppPackage())) {
                    forceDownload(model);
                }
            }
        }


    }

    /**
     * 强制下载：任务未开始、暂停、出错或已完成时启动任务
     */
    public void forceDownload(RecommendAppModel recommendAppModel) {
        if (recommendAppModel == null) {
            return;
        }
        // download makes sure a task exists and that this row listens to it; a task that is
        // already loading or waiting keeps running.
        download(recommendAppModel);
        Progress p = task.progress;

        int status = p.status;
        if (status == Progress.NONE || status == Progress.ERROR || status == Progress.PAUSE || status == Progress.FINISH) {
            task.start();
        }
    }

    @OnClick({R.id.download_progress})
    void downloadProgressEvent(View view) {
        // Clicks before the first bind are ignored.
        if (model == null) {
            return;
        }
        // This sets a shared static value, so it changes the delay for every user of OneClick, not
        // just this button.
        OneClick.CLICK_DELAY_TIME = 500;
        // AntiShake rejects a quick repeat click on the same view id and shows a toast instead.
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(R.string.frequently_clicked);
            return;
        }
        // Upgrade, and any status other than installed (including has_not_install or no status
        // yet), starts or toggles the download; installed opens the app.
        if ("upgrade".equals(model.getStatus())) {
            startDownload();
        } else if ("install_sucessfully".equals(model.getStatus())) {

            // This one package is started as a background service instead of through
            // AppUtil.openApp.
            if (model.getAppPackage().equals("com.selderix.uhome")){

                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.selderix.uhome", "com.selderix.uhome.service.UHomeService"));
                context.startService(intent);
            }else {
                // A failed launch is shown to the user as a toast with the exception text.
                try {
                    AppUtil.openApp(context, model.getAppPackage());

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.toString());
                }
            }


        } else {

            startDownload();
        }

    }

    private void startDownload() {
        // 白名单应用安装校验
        List<String> allowInstallApps = AppUtil.getAllowInstallApps();
        // A null or empty whitelist allows any package; a non-empty one must contain this package.
        if (allowInstallApps != null) {
            if (allowInstallApps.size() > 0 && !allowInstallApps.contains(model.getAppPackage())) {
                ToastUtils.showToast(R.string.white_list_message);
                return;
            }
        }
        // After download, task holds this app's task and this row listens to it.
        download(model);
        Progress p = task.progress;
        try {
            // Works as a toggle: a stopped task starts, a running one pauses, and a finished one
            // is started again.
            switch (p.status) {
                case Progress.NONE:
                case Progress.PAUSE:
                case Progress.ERROR:
                    task.start();
                    break;
                case Progress.LOADING:
                    // Forced apps cannot be paused; the dialog only explains this, and its confirm
                    // button just closes it.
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
                    } else {
                        task.pause();
                    }
                    break;
                case Progress.FINISH:
                    task.start();
                    break;
                // A waiting task is left untouched.
                case Progress.WAITING:

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.toString());
        }
    }


    public void download(RecommendAppModel recommendAppModel) {
        // Tasks are looked up by the app URL, so each URL has at most one task.
        if (OkDownload.getInstance().hasTask(recommendAppModel.getAppUrl())) {
            task = OkDownload.getInstance().getTask(recommendAppModel.getAppUrl());
        } else {
            // A new request carries the device id and the current time as parameters; extra1
            // stores the model on the task and save persists the task record.
            GetRequest request = OkGo.get(recommendAppModel.getAppUrl()).params("dvcid", DeviceControl.getInstance().getDeviceId()).params("requestTime", System.currentTimeMillis());
            task = OkDownload.request(recommendAppModel.getAppUrl(), request).extra1(recommendAppModel).save();
        }
        String tag = task.progress.tag;
        // Listeners are keyed by tag, so this replaces any listener registered earlier under the
        // same tag and leaves only the latest row attached.
        task.register(new ListDownloadListener(tag, this, recommendAppModel));
        setTag(tag);
        setTask(task);
    }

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


    public void afterInstall(boolean isSuccess) {
        LogUtil.d("appcenter 安装结果:"+isSuccess);
        if (isSuccess) {
            // post runs the updates on the button's UI thread, so this method can be called from
            // other threads.
            progressButton.post(() -> {
                model.setStatus("install_sucessfully");
                model.setDownloadStatus("installed");
                progressButton.setCurrentText(context.getString(R.string.download_open));
                progressButton.setState(0);
            });

        } else {
            // On failure only the download status changes; the install status stays as it was.
            progressButton.post(() -> {
                model.setDownloadStatus("install_fail");
                progressButton.setCurrentText(context.getString(R.string.download_download));
                progressButton.setState(0);
            });
        }
    }

    public void refresh(Progress progress) {

        // The install check comes first: an installed app shows the open text whatever the
        // download state.
        if (model.getIsforce()) {
            tvIsForce.setVisibility(View.VISIBLE);
        } else {
            tvIsForce.setVisibility(View.GONE);
        }

        String status = AppUtil.judgeRecommendStatus(context, model);
        if ("install_sucessfully".equals(status)) {
            progressButton.setCurrentText(context.getString(R.string.download_open));
            progressButton.setState(0);
            return;
        }
        // With no progress the button shows idle text for the install status; any status other
        // than has_not_install or upgrade keeps the current text.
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
        // Progress is drawn as the fraction scaled to the button's maximum; for example, a
        // fraction of 0.42 with a maximum of 100 draws 42.
        float maxProgress = progressButton.getMaxProgress();
        switch (progress.status) {
            case Progress.NONE:
                progressButton.setCurrentText(context.getString(R.string.download_download));
                progressButton.setState(0);
                model.setDownloadStatus("download_none");
                break;
            case Progress.PAUSE:
                progressButton.setState(1);
                progressButton.setProgress(maxProgress * progress.fraction);
                progressButton.setCurrentText(context.getString(R.string.download_resume));
                model.setDownloadStatus("download_pause");
                break;
            case Progress.ERROR:
                progressButton.setState(1);
                progressButton.setProgress(maxProgress * progress.fraction);
                progressButton.setCurrentText(context.getString(R.string.download_error));
                model.setDownloadStatus("download_err");
                break;
            case Progress.WAITING:
                progressButton.setState(1);
                progressButton.setProgress(maxProgress * progress.fraction);
                progressButton.setCurrentText(context.getString(R.string.download_wait));
                model.setDownloadStatus("download_wait");
                break;
            case Progress.FINISH:
                // A finished file starts the install right away; the callback calls conTinue
                // whether or not the install succeeded.
                model.setDownloadStatus("download_finish");

                progressButton.setCurrentText(context.getString(R.string.download_installing));
                progressButton.setProgress(maxProgress * progress.fraction);
                progressButton.setState(0);

                InstallUtil.getInstance().installApp(progress, model, appIsSuccess-> {
                        InstallUtil.getInstance().conTinue();
                });


                break;
            case Progress.LOADING:
                progressButton.setState(1);
                progressButton.setProgressText("", maxProgress * progress.fraction);
                model.setDownloadStatus("downloading");
                break;
        }

        // Checked again after the switch because the install started above may already have
        // completed.
        if ("install_sucessfully".equals(AppUtil.judgeRecommendStatus(context, model))) {
            progressButton.setState(0);
            progressButton.setCurrentText(context.getString(R.string.download_open));
        }
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onClick(View v) {

        // Opens the detail screen for a result with request code 1, passing the model in the extra
        // named str; the context must be an Activity.
        if (!isSign) {
            model.getId();
            Intent intent = new Intent(context, DownloadDetailActivity.class);
            intent.putExtra("str", model);
            ((Activity) context).startActivityForResult(intent, 1);
        }
    }

    /**
     * Receives OkDownload callbacks for one task and forwards them to a row, matched by the task's
     * tag.
     */
    public static class ListDownloadListener extends DownloadListener {

        private RecommendAppModel model;

        private RecommendViewHolder holder;

        ListDownloadListener(Object tag, RecommendViewHolder recommendViewHolder, RecommendAppModel model) {
            super(tag);
            this.holder = recommendViewHolder;
            this.model = model;
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // The tag is the same object that setTag received from this task, so the identity
            // check passes only while the row still shows this task; a recycled row has another
            // tag or null.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            if (progress.exception != null) {
                progress.exception.printStackTrace();

                LogUtil.e("下载出错1");
                LogUtil.e(progress.exception.toString());

                String s = progress.exception.getMessage();

                // With no network a fixed message is shown; otherwise the exception's message is
                // shown, if it has one.
                if (!NetUtil.isNetworkAvailable(holder.context)) {
                    ToastUtils.showToast(holder.context.getString(R.string.Network_Available));
                } else {
                    if (s != null) {
                        ToastUtils.showToast(progress.exception.getMessage());
                    }
                }
            }
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            LogUtil.d(model.getAppPackage() + " 下载完成onFinish，调用安装");
            // A showing row has started the install from refresh already.
            if (tag != holder.getTag()) {
                InstallUtil.getInstance().installApp(progress, model,appIsSuccess-> {
                        InstallUtil.getInstance().conTinue();
                });
            }
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }



}
