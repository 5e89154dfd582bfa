/*
 * One row of the upgrade list, showing an app's name, version, size and logo plus a progress
 * button that downloads the new package. A click goes through downloadProgressEvent to
 * startDownload, which creates a task if there is none and then pauses or starts it by status.
 * ListDownloadListener pushes each progress update to refresh and, on finish, hands the file to
 * InstallUtil. afterInstall applies the install result on the UI thread. Holder state (model, tag,
 * task) is reset by bindData and then set by the binder or by download(); the listener compares
 * tags, so a recycled row ignores another app's progress.
 */
package com.selderix.appmarket.ui.set.upgrade.binder;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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
import com.selderix.appmarket.data.bean.MsgEvent;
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

import org.greenrobot.eventbus.EventBus;

public class UpgradeViewHolder extends RecyclerView.ViewHolder {

    /**
     * These view fields are package-private because the binding class assigns them while the
     * constructor runs.
     */
    TextView tvPosition;
    TextView tvName;
    TextView tvVersion;
    TextView tvSize;
    ImageView ivAppLogo;
    AnimDownloadProgressButton progressButton;

    /**
     * The Activity from the binder, used for strings, Glide, dialogs and toasts.
     */
    private Context context;
    private RecommendAppModel model;
    /**
     * Tag of the task this row shows, compared by each ListDownloadListener before refreshing.
     */
    private String tag;
    private DownloadTask task;

    public UpgradeViewHolder(View itemView) {
        super(itemView);
        // Fills the view fields and the click handler, so it must come before any bindData call.
        ButterKnife.bind(this,itemView);
    }

    public void bindData(Context context, RecommendAppModel model) {
        this.context = context;
        this.model = model;
        // A recycled row lets go of the app it showed before; the binder then sets this app's task.
        this.tag = null;
        this.task = null;
        tvName.setText(model.getAppName());
        tvVersion.setText(context.getString(R.string.version) + model.getAppVersionName());
        tvPosition.setText(""+ ( getAdapterPosition() + 1) );
        tvSize.setText(context.getString(R.string.size)+model.getAppSize());
        // Skips the memory cache but keeps everything on disk, and rounds the logo corners with
        // radius 15.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCornersTransformation(context,15));
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        ((RequestBuilder) Glide.with(context)
                .load(model.getAppLogo())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default))
                .into(ivAppLogo);
        // Default label; the binder's following refresh call replaces it from saved progress.
        progressButton.setCurrentText(context.getString(R.string.download_update));
    }

    void downloadProgressEvent(View view) {
        // model is null only before the first bindData, so an early click does nothing.
        if (model == null) {
            return;
        }

        startDownload();
    }

    private void startDownload() {
        // With no task or a task not yet begun, download() creates one and sets task, so task is
        // non-null below; a new task has status NONE and starts in the switch on this same click.
        if(task == null || task.progress.status == Progress.NONE){
            download(model);
        }
        // A forced update cannot be paused: while it is loading, a click only shows a prompt.
        if(model.getIsforce() && task.progress.status == Progress.LOADING){
            //是否必须安装
            DialogUtil.showPromptDialog(context, context.getString(R.string.force_download_msg), new DialogEventListener() {
                @Override
                public void confirm(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void cancle(Dialog dialog) {

                }
            });
        }else{
            // Example: LOADING pauses; NONE, ERROR and PAUSE start; FINISH and WAITING ignore the
            // click.
            switch (task.progress.status) {
                case Progress.LOADING:
                    task.pause();
                    break;
                case Progress.NONE:
                case Progress.ERROR:
                    task.start();
                    break;
                case Progress.PAUSE:
                    task.start();
                    break;
                case Progress.FINISH:
                    break;
                case Progress.WAITING:
                    break;
            }
        }

    }

    public void download(RecommendAppModel model) {
        // Each request carries the device id and the current time in milliseconds as parameters.
        GetRequest getRequest = OkGo.<File>get(model.getAppUrl())
                .params("dvcid", DeviceControl.getInstance().getDeviceId())
                .params("requestTime", System.currentTimeMillis());
        // The URL becomes the task tag, which is how the binder finds the task again; the model
        // rides along as extra1, and save stores the task in the download database.
        task = OkDownload.request(model.getAppUrl(),getRequest )
                .extra1(model)
                .save();
        String tag = task.progress.tag;
        // The listener gets the same tag stored on the holder, so its onProgress check passes.
        task.register(new ListDownloadListener(tag,this,model));
        this.setTag(tag);
        setTask(task);
    }


    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag(){
        return this.tag;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }

    public Context getContext(){
        return this.context;
    }

    /** 刷新界面 */
    public void refresh(Progress progress) {
        // A null progress means no saved download, so the row shows the update label in state 0.
        if(progress == null){
            progressButton.setCurrentText(context.getString(R.string.download_update));
            progressButton.setState(0);
            return;
        }
        if(model == null){
            return;
        }
        // The fraction runs from 0 to 1 and is scaled to the button's maximum; for example, 0.25
        // with a maximum of 100 gives 25.
        int totalProgress = progressButton.getMaxProgress();
        switch (progress.status) {
            case Progress.NONE:
                progressButton.setCurrentText(context.getString(R.string.download_download));
                progressButton.setState(0);
                model.setDownloadStatus("download_none");
                break;
            case Progress.PAUSE:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * totalProgress);
                progressButton.setCurrentText(context.getString(R.string.download_resume));
                model.setDownloadStatus("download_pause");
                break;
            case Progress.ERROR:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * totalProgress);
                progressButton.setCurrentText(context.getString(R.string.download_error));
                model.setDownloadStatus("download_err");
                break;
            case Progress.WAITING:
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * totalProgress);
                progressButton.setCurrentText(context.getString(R.string.download_wait));
                model.setDownloadStatus("download_wait");
                break;
            case Progress.FINISH:
                model.setDownloadStatus("download_finish");
                // Finish means the install is under way, so the button returns to state 0 with the
                // installing label.
                progressButton.setCurrentText(context.getString(R.string.download_installing));
                progressButton.setProgress(progress.fraction * totalProgress);
                progressButton.setState(0);
                break;
            case Progress.LOADING:
                progressButton.setState(1);
                progressButton.setProgressText("", progress.fraction * totalProgress);
                model.setDownloadStatus("downloading");
                break;
        }

        // This check runs after the switch, so an installed app shows the open label whatever
        // download state was drawn above.
        if("install_sucessfully".equals(AppUtil.judgeRecommendStatus(context,model))){
            progressButton.setState(0);
            progressButton.setCurrentText(context.getString(R.string.download_open));
        }
    }

    /**
     * Reached through the binder's payload path; both branches post to the button so the changes
     * run on the UI thread.
     */
    public void afterInstall(boolean result){
        if(result){
            progressButton.post(()->{
                model.setStatus("install_sucessfully");
                model.setDownloadStatus("installed");
                if(task!=null){
                    // remove(true) deletes the task together with its downloaded file.
                    task.remove(true);
                }
                // Posts the installed model and its row position with type update_recommend_table
                // over EventBus.
                MsgEvent msgEvent = new MsgEvent();
                msgEvent.position = getAdapterPosition();
                msgEvent.model = model;
                msgEvent.type = "update_recommend_table";
                EventBus.getDefault().post(msgEvent);
            });
        }else{
            progressButton.post(()->{
                if(task!=null){
                    task.remove(true);
                }
                // On failure the row goes back to the update label, so the next click can download
                // again.
                model.setDownloadStatus("install_fail");
                progressButton.setCurrentText(context.getString(R.string.download_update));
                progressButton.setState(0);
            });
        }
    }

    /**
     * One listener is made per registration, holding the row and the model it was created for.
     */
    static class ListDownloadListener extends DownloadListener {

        private UpgradeViewHolder holder;
        private RecommendAppModel model;

        ListDownloadListener(Object tag, UpgradeViewHolder holder, RecommendAppModel model) {
            super(tag);
            this.holder = holder;
            this.model = model;
        }

        @Override
        public void onStart(Progress progress) {

        }

        @Override
        public void onProgress(Progress progress) {
            // This is a reference comparison: the update is shown only while the holder's tag is
            // the same string object this listener was given, so a row rebound to another app
            // drops it.
            if(tag == holder.getTag()){
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            // An error without an exception shows nothing.
            Throwable throwable = progress.exception;
            if (throwable != null) {
                throwable.printStackTrace();
                String message = throwable.getMessage();
                // When offline, a network string is shown instead of the raw message.
                if (!NetUtil.isNetworkAvailable(holder.context)) {
                    ToastUtils.showToast(holder.context.getString(R.string.Network_Available));
                }else if(message != null){
                    ToastUtils.showToast(throwable.getMessage());
                }
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            // The callback ignores the result and only calls conTinue.
            InstallUtil.getInstance().installApp(progress, model, result -> {
                InstallUtil.getInstance().conTinue();
            });
        }

        @Override
        public void onRemove(Progress progress) {
        }
    }

}
