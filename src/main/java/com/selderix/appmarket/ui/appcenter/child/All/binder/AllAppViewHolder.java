/*
 * Shows one app row and drives its download button through an OkDownload task keyed by the app's
 * URL. bindData fills the text and logo, sets the button from AppUtil.judgeRecommendStatus, and
 * starts a download at once for a forced app that is missing or upgradable while
 * RecommendFragment.isReLoad is set. A button click opens the installed app, or gets or creates
 * the task and then starts, pauses or restarts it. The nested listener feeds task progress back
 * into refresh, which maps each Progress status to button text and state and starts installation
 * when a download finishes. A click elsewhere on the row opens the detail screen.
 */
package com.selderix.appmarket.ui.appcenter.child.All.binder;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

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
import java.util.List;

public class AllAppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView ivAppLogo;
    TextView tvName;
    TextView tvIsForce;
    TextView tvVersion;
    AnimDownloadProgressButton progressButton;
    /**
     * App shown by this row; set by bindData and read by every later click, download and refresh.
     */
    private RecommendAppModel model;
    private DownloadTask task;
    /**
     * Progress tag of the task this row tracks; a listener redraws the row only while its own tag
     * is this same reference.
     */
    private String tag;
    /**
     * The Activity passed at bind time; onClick casts it to Activity.
     */
    private Context context;

    public AllAppViewHolder(View itemView) {
        super(itemView);
        // Fills the view fields and wires the button to downloadProgressEvent before any of them
        // is read.
        ButterKnife.bind(this, itemView);
        // A click on the row itself, outside the button, opens the detail screen.
        itemView.setOnClickListener(this);
    }

    public RecommendAppModel getRecommendAppModel() {
        return model;
    }

    public void bindData(Context context, RecommendAppModel recommendAppModel) {
        this.context = context;
        this.model = recommendAppModel;
        // A recycled row drops the tag of the app it showed before; the binder sets this app's.
        this.tag = null;
        tvName.setText(recommendAppModel.getAppName());
        tvVersion.setText("version:" + recommendAppModel.getAppVersionCode());
        if (recommendAppModel.getIsforce()) {
            tvIsForce.setVisibility(View.VISIBLE);
        } else {
            tvIsForce.setVisibility(View.GONE);
        }


        // Logos skip the memory cache but are kept in the disk cache, so a rebind reloads from
        // disk rather than memory.
        RequestOptions options = new RequestOptions().centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(context).load(recommendAppModel.getAppLogo())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);

        //设置当前按钮状态已安装或已更新或下载
        progressButton.setState(0);
        // The status is written back to the model, where clicks read it, and also picks the button
        // text; any other value keeps the text the recycled row already had.
        String status = AppUtil.judgeRecommendStatus(context, recommendAppModel);
        if ("has_not_install".equals(status)) {
            recommendAppModel.setStatus("has_not_install");
            progressButton.setCurrentText(context.getString(R.string.download_download));
        } else if ("install_sucessfully".equals(status)) {
            recommendAppModel.setStatus("install_sucessfully");
            progressButton.setCurrentText(context.getString(R.string.download_open));
        } else if ("upgrade".equals(status)) {
            recommendAppModel.setStatus("upgrade");
            progressButton.setCurrentText(context.getString(R.string.download_update));

        }
        if (recommendAppModel.getIsforce()) {
            // Binding starts a forced download only while RecommendFragment.isReLoad is true and
            // the app is missing or upgradable.
            if (("has_not_install".equals(status) || "upgrade".equals(status)) && RecommendFragment.isReLoad) {
                forceDownload(recommendAppModel);
            }
        }
    }

    /**
     * Gets or creates the task through download, then starts it unless it is already loading or
     * waiting; a finished task is started again.
     */
    public void forceDownload(RecommendAppModel recommendAppModel) {

        if (recommendAppModel == null) {
            return;
        }
        download(recommendAppModel);
        // download has just set task, so it is not null here.
        Progress progress = task.progress;
        int status = progress.status;
        switch (status) {
            case Progress.NONE:
            case Progress.PAUSE:
            case Progress.ERROR:
            case Progress.FINISH:
                task.start();
                break;
            default:

                break;
        }

    }

    /***
     * 触发下载事件
     */
    void downloadProgressEvent(View v) {
        // A click before bindData has set a model does nothing.
        if (model == null) {
            return;
        }
        // Sets the shared OneClick delay before AntiShake decides whether this click on the same
        // view id came too soon.
        OneClick.CLICK_DELAY_TIME = 500;
        if (AntiShake.check(v.getId())) { //判断是否多次点击
            ToastUtils.showToast(R.string.frequently_clicked);
            return;
        }

        //升级,更新状态
        if ("upgrade".equals(model.getStatus())) {
            // Both the upgrade status and any status other than install_sucessfully lead to
            // startDownload; only an installed app is opened.
            startDownload();
        } else {
            //打开
            if ("install_sucessfully".equals(model.getStatus())) {
                // A failure to open the app is printed and swallowed, so the click cannot crash
                // the list.
                try {
                    AppUtil.openApp(context, model.getAppPackage());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {//下载
                startDownload();
            }
        }
    }

    private void startDownload() {
        // An empty allow list allows any package; otherwise a package not on the list gets a toast
        // and no task is created.
        List<String> whiteList = AppUtil.getAllowInstallApps();
        if (whiteList.size() > 0) {
            if (!whiteList.contains(model.getAppPackage())) {
                ToastUtils.showToast(R.string.white_list_message);
                return;
            }
        }
        download(model);
        Progress progress = task.progress;
        try {
            // Works as a toggle: loading pauses, none or paused starts, error restarts, and
            // waiting or finished tasks are left alone. A forced app can't be paused; while
            // loading it only shows a prompt whose confirm closes the dialog.
            switch (progress.status) {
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
                case Progress.NONE:
                case Progress.PAUSE:
                    task.start();
                    break;
                case Progress.ERROR:
                    task.restart();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.toString());
        }
    }

    public void download(RecommendAppModel model) {
        // Reuses the queued task for this URL, so repeated clicks and rebinds share one download.
        if (OkDownload.getInstance().hasTask(model.getAppUrl())) {
            task = OkDownload.getInstance().getTask(model.getAppUrl());
        } else {
            GetRequest request = OkGo.get(model.getAppUrl());
            // A new request carries the device id and the current time as request parameters.
            request.params("dvcid", DeviceControl.getInstance().getDeviceId());
            request.params("requestTime", System.currentTimeMillis());
            // The model is attached as the task's extra1, and the task is saved so that a later
            // hasTask or getTask finds it by URL.
            task = OkDownload.request(model.getAppUrl(), request)
                    .extra1(model)
                    .save();
        }
        String tag = task.progress.tag;
        // Each call registers a listener bound to this holder, so progress from the task reaches
        // the row that now shows the app.
        task.register(new AllAppViewHolder.ListDownloadListener(tag, AllAppViewHolder.this, model));//添加监听器
        //设置TAG了
        setTag(tag);
        // 设置信息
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

    /**
     * UI changes go through progressButton.post, so this can be called from any thread. Success
     * switches the row to open; failure returns it to download.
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


    /**
     * 自定义下载监听
     */
    public static class ListDownloadListener extends DownloadListener {
        private AllAppViewHolder holder;
        private RecommendAppModel model;

        /**
         * The tag passed to the superclass is the one onProgress and onError compare with the
         * holder's current tag.
         */
        ListDownloadListener(Object tag, AllAppViewHolder holder, RecommendAppModel model) {
            super(tag);
            this.holder = holder;
            this.model = model;
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // Compares by reference, so the row redraws only while the holder still tracks this
            // exact tag; a recycled row now showing another app is left alone.
            if (tag == holder.getTag()) holder.refresh(progress);
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
                LogUtil.e("下载出错1");
                LogUtil.e("" + throwable.toString());
                String msg = throwable.getMessage();
                // When offline, the network message is shown; otherwise the exception's own
                // message is shown if it has one.
                if (!NetUtil.isNetworkAvailable(holder.context)) {
                    ToastUtils.showToast(holder.context.getString(R.string.Network_Available));
                } else if (msg != null) {
                    ToastUtils.showToast(throwable.getMessage());
                }
            }
            if (tag == holder.getTag()) holder.refresh(progress);
        }

        @Override
        public void onFinish(File file, Progress progress) {
            LogUtil.d(model.getAppPackage() + " 下载完成onFinish，调用安装");
            // The download_finish mark stops installation from starting twice, because refresh
            // also installs on FINISH.
            if ("download_finish".equals(model.getDownloadStatus())) {
                return;
            }
            model.setDownloadStatus("download_finish");
            // The install callback ignores its result and only calls conTinue on the same
            // InstallUtil instance.
            InstallUtil.getInstance().installApp(progress, model, result -> InstallUtil.getInstance().conTinue());
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }

    /**
     * An installed app always shows open and returns early. Null progress shows the idle download
     * or update text. Otherwise pause, loading, waiting and error put the button into its progress
     * state, with fraction scaled by the button's maximum: fraction 0.25 with a maximum of 100
     * draws 25.
     */
    public void refresh(Progress progress) {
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
        int max = progressButton.getMaxProgress();
        switch (progress.status) {
            case Progress.PAUSE:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * max);
                progressButton.setCurrentText(context.getString(R.string.download_resume));
                model.setDownloadStatus("download_pause");
                break;
            case Progress.LOADING:
                progressButton.setState(1);
                // While loading, the bar is drawn with an empty label.
                progressButton.setProgressText("", progress.fraction * max);
                model.setDownloadStatus("downloading");
                break;

            case Progress.WAITING:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * max);
                progressButton.setCurrentText(context.getString(R.string.download_wait));
                model.setDownloadStatus("download_wait");
                break;
            case Progress.ERROR:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * max);
                progressButton.setCurrentText(context.getString(R.string.download_error));
                model.setDownloadStatus("download_err");
                break;
            case Progress.NONE:
                progressButton.setCurrentText(context.getString(R.string.download_download));
                progressButton.setState(0);
                model.setDownloadStatus("download_none");
                break;
            case Progress.FINISH:
                // Reads the mark before setting it, so only the first FINISH that finds it unset,
                // here or in onFinish, starts installation.
                boolean installStarted = "download_finish".equals(model.getDownloadStatus());
                model.setDownloadStatus("download_finish");
                progressButton.setCurrentText(context.getString(R.string.download_installing));
                progressButton.setProgress(progress.fraction * max);
                progressButton.setState(0);
                if (!installStarted) {
                    InstallUtil.getInstance().installApp(progress, model, result -> InstallUtil.getInstance().conTinue());
                }
                break;
            default:
                break;
        }
        // Checks again after the switch, so an app installed in the meantime ends up showing open.
        if ("install_sucessfully".equals(AppUtil.judgeRecommendStatus(context, model))) {
            progressButton.setState(0);
            progressButton.setCurrentText(context.getString(R.string.download_open));
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onClick(View v) {
        // The model id is passed to DownloadDetailActivity under the extra key str, and request
        // code 1 returns the result to the hosting Activity.
        String str = model.getId();
        Intent intent = new Intent(context, DownloadDetailActivity.class);
        intent.putExtra("str", str);
        ((Activity) context).startActivityForResult(intent,1);
    }
}
