/*
 * Shows one download task in a row: its position, app name, version, logo, speed and an animated
 * progress button, and turns clicks on that button into start or pause calls on the task. The
 * binder calls setTag, setTask, bind and refresh in that order. bind caches the context and the
 * RecommendAppModel taken from the task's progress extra, and both refresh and the click handler
 * read those cached values. Download listeners call refresh again with each new Progress.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading.binder;

import android.app.Dialog;
import android.content.Context;
import android.text.format.Formatter;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.widget.RoundedCornersTransformation;
import com.selderix.appmarket.widget.click.AntiShake;
import com.selderix.appmarket.widget.click.OneClick;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

import java.util.List;

public class DownloadingViewHolder extends RecyclerView.ViewHolder {

    /**
     * These view fields are filled in by DownloadingViewHolder_ViewBinding when the constructor
     * calls ButterKnife.bind.
     */
    TextView tvPosition;
    ImageView ivAppLogo;
    TextView tvName;
    TextView tvVersion;
    TextView tvSpeed;
    AnimDownloadProgressButton progressButton;
    CheckBox box;

    /**
     * Tag of the task this holder currently shows; listeners compare against it before drawing.
     */
    private String tag;

    private RecommendAppModel model;
    private DownloadTask task;
    /**
     * Must be set by bind before refresh or a click uses it, because both call getString on it.
     */
    private Context context;


    public DownloadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
    public void setTask(DownloadTask task) {
        this.task = task;
    }

    public DownloadTask getTask() {
        return task;
    }

    public void bind(Context context) {
        this.context = context;
        // The position label is one-based; for example, adapter position 0 shows 1.
        tvPosition.setText((getAdapterPosition()+1)+"");
        this.model = (RecommendAppModel) task.progress.extra1;
        // Name, version, checkbox and logo are updated only when the task carries a model;
        // otherwise the recycled views keep their earlier values.
        if(this.model != null){
            tvName.setText(model.getAppName());
            tvVersion.setText(context.getString(R.string.version) + model.getAppVersionName());
            box.setChecked(model.isSelect());

            // The logo skips Glide's memory cache but is cached on disk, center-cropped and given
            // rounded corners with radius 15.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .transform(new RoundedCornersTransformation(context, 15));

            // The last loaded logo URL is stored as a view tag keyed by R.id.iv_app_logo, so
            // rebinding a row for the same app does not reload the logo or cross-fade it again.
            if (!model.getAppLogo().equals(ivAppLogo.getTag(R.id.iv_app_logo))) {
                DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true).build();
                Glide.with(context)
                        .load(model.getAppLogo())
                        .apply(options)
                        .transition(DrawableTransitionOptions.withCrossFade(factory))
                        .placeholder(R.drawable.bg_logo_back_default)
                        .into(ivAppLogo);
                ivAppLogo.setTag(R.id.iv_app_logo, model.getAppLogo());
            }
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void refresh(Progress progress) {
        // Progress is scaled to the button's range: with fraction 0.4 and a maximum of 100, the
        // button gets 40.
        int max = progressButton.getMaxProgress();
        // NONE and FINISH set state 0 and the other listed statuses set state 1; a status not
        // listed leaves the button unchanged.
        switch (progress.status) {
            case Progress.NONE:
                //未开始下载
                progressButton.setCurrentText(context.getString(R.string.download_download));
                progressButton.setState(0);
                break;
            case Progress.WAITING://等待中
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * max);
                progressButton.setCurrentText(context.getString(R.string.download_wait));
                break;
            case Progress.ERROR://下载出错
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * max);
                progressButton.setCurrentText(context.getString(R.string.download_error));
                break;
            case Progress.LOADING://下载中
                progressButton.setState(1);
                // While loading, the text is cleared and only the bar advances.
                progressButton.setProgressText("", progress.fraction * max);
                break;
            case Progress.PAUSE://暂停下载
                progressButton.setState(1);
                progressButton.setProgress(progress.fraction * max);
                progressButton.setCurrentText(context.getString(R.string.download_resume));
                break;
            case Progress.FINISH://下载完成
                //下载完成自动启动安装
                progressButton.setCurrentText(context.getString(R.string.download_installing));
                progressButton.setProgress(progress.fraction * max);
                progressButton.setState(0);
                // A finished row hides the checkbox and shows the position whatever the binder's
                // edit mode is.
                box.setVisibility(View.GONE);
                tvPosition.setVisibility(View.VISIBLE);
                break;
        }
        // Speed is formatted with Android's file size formatter, suffixed with /s, and updated for
        // every status.
        String currentSpeed = Formatter.formatFileSize(context, progress.speed);
        tvSpeed.setText(String.format("%s/s", currentSpeed));
    }


    void downloadStatusEvent(View view) {
        // An empty allow list means no restriction; otherwise an app whose package is missing from
        // the list cannot be started or paused here.
        List<String> allowInstallApps = AppUtil.getAllowInstallApps();
        if (allowInstallApps.size() > 0) {
            if (!allowInstallApps.contains(model.getAppPackage())) {
                ToastUtils.showToast(R.string.white_list_message);
                return;
            }
        }
        // Sets the shared static click delay to 500 before AntiShake checks this view id; a click
        // it flags is dropped with a toast.
        OneClick.CLICK_DELAY_TIME = 500;
        if (AntiShake.check(view.getId())) {
            ToastUtils.showToast(R.string.frequently_clicked);
            return;
        }

        // The status is read from the task itself rather than from the last Progress passed to
        // refresh.
        int status = task.progress.status;
        Context context = this.context;
        switch (status) {
            case Progress.NONE:
                task.start();
                break;
            case Progress.PAUSE:
            // Paused and failed tasks resume through the same start call as new ones.
            case Progress.ERROR:
                task.start();
                break;
            case Progress.LOADING:
                // A forced download is not paused: the dialog only informs, confirm merely
                // dismisses it, and the task keeps loading.
                if (model.getIsforce()) {
                    String message = context.getString(R.string.force_download_msg);
                    DialogUtil.showPromptDialog(context, message, new DialogEventListener() {
                        @Override
                        public void cancle(Dialog dialog) {

                        }

                        @Override
                        public void confirm(Dialog dialog) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    task.pause();
                }
                break;
            // Clicks on waiting and finished tasks do nothing.
            case Progress.WAITING:
                break;
            case Progress.FINISH:
                break;
        }
    }
}
