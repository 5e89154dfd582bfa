/*
 * Binds RecommendAppModel items to rows built from the item_recommend layout in a MultiType list.
 * A full bind fills the row through BussTypeViewHolder. When OkDownload already holds a task for
 * the app's URL, it registers a listener under that task's progress tag and restores its progress.
 * A partial bind carries an Integer payload that picks a narrower update, such as reattaching the
 * task or setting the button to download, open or update.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.LogUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class BussTypeAppBinder extends ItemViewBinder<RecommendAppModel, BussTypeViewHolder> {
    /**
     * Activity passed to each holder as its context and used for button strings.
     */
    private Activity mAct;
    /**
     * Read when a payload of 2 arrives, so setInstallEvent must have been called before then.
     */
    private MsgEvent installEvent;
    private MsgEvent unInstallEvent;

    public BussTypeAppBinder(Activity act) {
        this.mAct = act;
    }

    public void setInstallEvent(MsgEvent installEvent) {
        this.installEvent = installEvent;
    }

    public void setUnInstallEvent(MsgEvent unInstallEvent) {
        this.unInstallEvent = unInstallEvent;
    }

    @NonNull
    @Override
    protected BussTypeViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {

        // attachToRoot is false because the RecyclerView adds the row itself; the parent only
        // supplies layout params.
        View view = inflater.inflate(R.layout.item_recommend, parent, false);
        return new BussTypeViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BussTypeViewHolder holder, @NonNull RecommendAppModel item) {
        // bindData clears the holder's tag first, so a recycled row that now shows an app without
        // a task keeps a null tag and the listeners of its old task stop updating it.
        holder.bindData(mAct, item);
        if (OkDownload.getInstance().hasTask(item.getAppUrl())) {
            DownloadTask has_task = OkDownload.getInstance().getTask(item.getAppUrl());
            String tag = createTag(has_task);
            has_task.register(new BussTypeViewHolder.ListDownloadListener(tag, holder, item));
            holder.setTag(tag);
            holder.setTask(has_task);
            // Applies the task's current progress at once instead of waiting for the next
            // callback.
            holder.refresh(has_task.progress);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull BussTypeViewHolder holder, @NonNull RecommendAppModel item, @NonNull List<Object> payloads) {
        // No payload means a full rebind through the two-argument method.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            // Only the first payload is read and non-Integer ones are ignored; payloads of 5 then
            // 1 apply just 5.
            if (payloads.get(0) instanceof Integer) {

                int status = (int) payloads.get(0);
                if (status == 1) {
                    DownloadTask task = OkDownload.getInstance().getTask(item.getAppUrl());
                    if (task == null) {
                        // no download task yet: show the download state
                        holder.progressButton.setCurrentText(mAct.getString(R.string.download_download));
                        holder.progressButton.setState(0);
                    } else {
                        String tag = createTag(task);
                        task.register(new BussTypeViewHolder.ListDownloadListener(tag, holder, item));
                        holder.setTag(tag);
                        holder.setTask(task);

                        holder.refresh(task.progress);
                    }
                } else if (status == 2) {
                    LogUtil.e("安装后局部刷新界面");
                    //安装成功后刷新页面
                    item = installEvent.model;
                    holder.refresh(null);
                } else if (status == 3) {
                    //删除后刷新界面
                    LogUtil.e("删除后局部刷新界面");
                    holder.refresh(null);
                } else if (status == 4) {
                    //卸载刷新界面
                    LogUtil.e("卸载后局部刷新界面");
                    holder.progressButton.setCurrentText(mAct.getString(R.string.download_download));
                    holder.progressButton.setState(0);
                    // Also resets the model's status so the next button click starts a download
                    // rather than opening the app.
                    holder.getRecommendAppModel().setStatus("has_not_install");
                } else if (status == 5) {
                    //安装成功后刷新页面
                    LogUtil.e("安装成功的局部刷新界面");
                    holder.progressButton.setCurrentText(mAct.getString(R.string.download_open));
                    holder.progressButton.setState(0);
                } else if (status == 6) {
                    LogUtil.e("可升级的局部刷新界面");
                    holder.progressButton.setCurrentText(mAct.getString(R.string.download_update));
                    holder.progressButton.setState(0);
                }
            }
        }
    }

    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

    public void updateData() {
    }

}
