/*
 * Shows one recommended app in a list row and runs its download. bindData fills in the text and
 * logo and works out the install state. For an app that is not installed or needs an upgrade, it
 * creates a task at once and starts it. download keys the task by the app URL, saves it, registers
 * a ListDownloadListener, and stores the tag and task on the holder. That listener sends progress
 * back through refresh, shows toasts on errors, and passes finished files to InstallUtil. A click
 * opens the installed app or restarts the download. refresh turns each progress status into a
 * button state and a status string on the model.
 */
package com.selderix.appmarket.ui.set.forcedownload.binder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DeviceControl;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.utils.install.InstallUtil;
import com.selderix.appmarket.widget.RoundedCornersTransformation;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

import java.io.File;

public class ForceDownloadViewHolder extends RecyclerView.ViewHolder {
    private Context context;
    /**
     * Listeners compare their own tag with this field by reference to decide whether the row still
     * shows their task; null means no task is attached.
     */
    private String tag;
    /**
     * Set by download or by the binder; stays null for an installed app until one of those runs.
     */
    private DownloadTask task;
    private RecommendAppModel model;

    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.iv_app_logo)
    ImageView ivAppLogo;
    @BindView(R.id.download_progress)
    AnimDownloadProgressButton progressButton;

    public ForceDownloadViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, RecommendAppModel item) {
        this.context = context;
        this.model = item;
        // A recycled row drops the tag of the app it showed before; the binder sets this app's.
        this.tag = null;
        tvName.setText(item.getAppName());
        tvVersion.setText(context.getString(R.string.version) + item.getAppVersionName());
        // Shown one-based, so adapter position 0 displays "1".
        tvPosition.setText(getAdapterPosition() + 1 + "");
        tvSize.setText(context.getString(R.string.size) + item.getAppSize());


        RequestOptions requestOptions = new RequestOptions();
        requestOptions.centerCrop();
        // Logos skip the memory cache but are kept on disk, so a rebind reloads from disk rather
        // than from the network.
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions.transform(new RoundedCornersTransformation(context, 15));
        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true).build();
        Glide.with(context)
                .load(item.getAppLogo())
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);


        // The default text stays in place when the state matches none of the three cases below.
        progressButton.setCurrentText(context.getString(R.string.download_download));
        // The state is also copied onto the item, so other code reading its status sees the state
        // from this bind.
        String state = AppUtil.judgeRecommendStatus(context, item);
        if ("has_not_install".equals(state)) {
            item.setStatus("has_not_install");
            progressButton.setCurrentText(context.getString(R.string.download_download));
        } else if ("install_sucessfully".equals(state)) {
            item.setStatus("install_sucessfully");
            progressButton.setCurrentText(context.getString(R.string.download_open));
        } else if ("upgrade".equals(state)) {
            item.setStatus("upgrade");
            progressButton.setCurrentText(context.getString(R.string.download_update));//更新
        }
        // No tap is needed: every bind of a missing or outdated app creates a task and may start
        // it.
        if ("has_not_install".equals(state) || "upgrade".equals(state)){
            forceDownload(item);
        }
    }

    /**
     * download always assigns task, so task is set when its status is read. Only NONE, PAUSE,
     * ERROR and FINISH call start, so a finished task starts again, while WAITING and LOADING are
     * left as they are.
     */
    public void forceDownload(RecommendAppModel item){
        if(item == null) return;
        download(item);
        int status = task.progress.status;
        if (status == Progress.NONE || status == Progress.PAUSE || status == Progress.ERROR
                || status == Progress.FINISH) {
            task.start();
        }
    }

    public void download(RecommendAppModel item) {
        // requestTime is the current time in milliseconds, so each call builds a request with a
        // different value.
        GetRequest request = OkGo.get(item.getAppUrl())
                .params("dvcid", DeviceControl.getInstance().getDeviceId())
                .params("requestTime", System.currentTimeMillis());
        // The URL is the tag. extra1 keeps the model on the progress record, and save writes the
        // record to the database that ForceDownloadBinder.updateData restores from.
        task = OkDownload.request(item.getAppUrl(), request)
                .extra1(item)
                .save();
        String tag = task.progress.tag;
        task.register(new ListDownloadListener(tag, this, item));
        setTag(tag);
        setTask(task);
    }
    /**
     * Outlives the bind that created it, so the tag check in onProgress keeps a recycled holder
     * from showing another app's progress.
     */
    static class ListDownloadListener extends DownloadListener {
        private ForceDownloadViewHolder holder;
        private RecommendAppModel model;

        ListDownloadListener(Object tag, ForceDownloadViewHolder holder, RecommendAppModel item) {
            super(tag);
            this.holder = holder;
            this.model = item;
        }

        @Override
        public void onStart(Progress progress) {
        }

        @Override
        public void onProgress(Progress progress) {
            // This is a reference comparison. It holds only while the holder keeps the exact
            // String given at registration, and fails once bindData resets the tag to null.
            if (tag == holder.getTag()) {//进度刷新
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            // With no exception nothing is shown. Without a network connection a fixed message is
            // shown; otherwise the exception message is shown when it is non-null.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
                String strHttpError = throwable.getMessage();
                if (!NetUtil.isNetworkAvailable(holder.context)) {
                    ToastUtils.showToast(holder.context.getString(R.string.Network_Available));
                } else {
                    if (strHttpError != null) {
                        ToastUtils.showToast(throwable.getMessage());
                    }
                }
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // Installation is handed to InstallUtil, and its callback calls conTinue whatever
            // result it reports.
            InstallUtil.getInstance().installApp(progress, model, result -> {
                InstallUtil.getInstance().conTinue();
            });
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }

    /**
     * Package-visible so ForceDownloadBinder can attach a restored task's tag.
     */
    void setTag(String tag) {
        this.tag = tag;
    }

    String getTag() {
        return tag;
    }

    void setTask(@NonNull DownloadTask task) {
        this.task = task;
    }

    @OnClick(R.id.download_progress)
    void downloadProgressEvent(View view) {
        if (model == null) return;
        // Status is checked again on each click rather than read from the model, so an app
        // installed since the bind opens directly.
        String status = AppUtil.judgeRecommendStatus(context, model);//判断当前状态
        if ("install_sucessfully".equals(status)) {
            try {
                AppUtil.openApp(context,model.getAppPackage());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }

        // Without a task, a click on an app that is not installed does nothing.
        if (task == null || task.progress == null) return;
        switch (task.progress.status) {
            // NONE, PAUSE and ERROR all go through forceDownload, which builds a fresh request and
            // registers one more listener before starting.
            case Progress.NONE:
                forceDownload(model);
                break;
            case Progress.PAUSE:
                forceDownload(model);
                break;
            case Progress.LOADING:
                // During a forced download a click only shows a prompt; confirm closes it and the
                // download keeps running. WAITING and FINISH fall through with no action.
                if(model.getIsforce()){
                    DialogUtil.showPromptDialog(context, context.getString(R.string.force_download_msg), new DialogEventListener() {
                        @Override
                        public void confirm(Dialog dialog) {
                            dialog.dismiss();
                        }
                        @Override
                        public void cancle(Dialog dialog) {
                        }
                    });
                }
                break;
            case Progress.ERROR:
                forceDownload(model);
                break;
        }
    }

    public void refresh(Progress progress) {
        // With no progress, the button text comes from install status alone and the button returns
        // to its normal state.
        if (progress == null) {
            String status = AppUtil.judgeRecommendStatus(context, model);
            if ("install_sucessfully".equals(status)) {
                progressButton.setCurrentText(context.getString(R.string.download_open));
            } else if ("has_not_install".equals(status)) {
                progressButton.setCurrentText(context.getString(R.string.download_download));
            } else if ("upgrade".equals(status)) {
                progressButton.setCurrentText(context.getString(R.string.download_update));
            }
            progressButton.setState(AnimDownloadProgressButton.STATE_NORMAL);
            return;
        }

        if (model == null) {
            return;
        }
        // fraction runs from 0 to 1 and is scaled to the button's maximum; for example, a fraction
        // of 0.25 with a maximum of 100 gives 25.
        int maxProgress = progressButton.getMaxProgress();
        switch (progress.status) {
            case Progress.NONE:
                progressButton.setCurrentText(context.getString(R.string.download_download));
                progressButton.setState(AnimDownloadProgressButton.STATE_NORMAL);
                model.setDownloadStatus("download_none");
                break;
            case Progress.PAUSE:
                progressButton.setState(AnimDownloadProgressButton.STATE_DOWNLOADING);
                progressButton.setProgress(progress.fraction * maxProgress);//根据进度动画停止
                progressButton.setCurrentText(context.getString(R.string.download_resume));
                model.setDownloadStatus("download_pause");
                break;
            case Progress.ERROR:
                progressButton.setState(AnimDownloadProgressButton.STATE_DOWNLOADING);
                progressButton.setProgress(progress.fraction * maxProgress);//根据进度动画停止
                progressButton.setCurrentText(context.getString(R.string.download_error));
                model.setDownloadStatus("download_err");
                break;
            case Progress.WAITING:
                progressButton.setState(AnimDownloadProgressButton.STATE_DOWNLOADING);
                progressButton.setProgress(progress.fraction * maxProgress);//根据进度动画停止
                progressButton.setCurrentText(context.getString(R.string.download_wait));
                model.setDownloadStatus("download_wait");
                break;
            case Progress.LOADING:
                progressButton.setState(AnimDownloadProgressButton.STATE_DOWNLOADING);
                // While loading, the label is empty and the button shows only the progress.
                progressButton.setProgressText("", progress.fraction * maxProgress);//根据进度动画播放进度
                model.setDownloadStatus("downloading");
                break;
            // Reaching FINISH means the file is being handed to the installer, so the button says
            // installing rather than open.
            case Progress.FINISH:
                model.setDownloadStatus("download_finish");
                progressButton.setCurrentText(context.getString(R.string.download_installing));
                progressButton.setProgress(progress.fraction * maxProgress);
                progressButton.setState(AnimDownloadProgressButton.STATE_NORMAL);
                break;
        }
        //判断install_sucessfully装完
        String status = AppUtil.judgeRecommendStatus(context, model);
        if ("install_sucessfully".equals(status)) {
            progressButton.setState(AnimDownloadProgressButton.STATE_NORMAL);
            progressButton.setCurrentText(context.getString(R.string.download_open));
        }
    }

    public Context getContext(){
        return context;
    }
}
