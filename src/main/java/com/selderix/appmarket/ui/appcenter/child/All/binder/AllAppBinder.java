/*
 * Draws each RecommendAppModel as a row from the item_recommend layout and ties the row to any
 * OkDownload task already queued for the app's URL. A full bind fills the row through the view
 * holder and, when a task exists, registers a listener carrying the task's progress tag so that
 * progress reaches the holder. A partial bind carries an Integer payload code and redraws only the
 * download button after a queue, install, delete, uninstall, install-success or upgrade change.
 */
package com.selderix.appmarket.ui.appcenter.child.All.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.LogUtil;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class AllAppBinder extends ItemViewBinder<RecommendAppModel, AllAppViewHolder> {

    private Activity mAct;
    /**
     * Read only when payload code 2 arrives, so it has to be set through setInstallEvent before
     * that refresh.
     */
    private MsgEvent installEvent;
    private MsgEvent unInstallEvent;
    private List<DownloadTask> values;

    public AllAppBinder(Activity mActivity) {
        mAct = mActivity;
    }

    public void setInstallEvent(MsgEvent installEvent) {
        this.installEvent = installEvent;
    }

    public void setUnInstallEvent(MsgEvent unInstallEvent) {
        this.unInstallEvent = unInstallEvent;
    }

    @Override
    protected AllAppViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_recommend, parent, false);
        return new AllAppViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(AllAppViewHolder holder, RecommendAppModel item) {
        holder.bindData(mAct, item);
        // Only rows whose URL already has a task get a listener here; other rows keep the status
        // text that bindData chose.
        if (OkDownload.getInstance().hasTask(item.getAppUrl())) {//有该任务
            DownloadTask task = OkDownload.getInstance().getTask(item.getAppUrl());
            String tag = createTag(task);
            task.register(new AllAppViewHolder.ListDownloadListener(tag, holder, item));//添加监听器
            holder.setTag(tag);
            holder.setTask(task);
            // Draws the task's current progress now instead of waiting for its next callback.
            holder.refresh(task.progress);
        }
    }

    @Override
    protected void onBindViewHolder(AllAppViewHolder holder, RecommendAppModel item, List<Object> payloads) {
        // With no payload, this falls through to the full bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else if (payloads.get(0) instanceof Integer) {
            int code = (int) payloads.get(0);
            // Code 1 checks the queue again: with no task the button returns to the idle download
            // text, otherwise the row is attached to the task as in a full bind.
            if (code == 1) {//根据状态判断是否存在,刷新ui
                DownloadTask task = OkDownload.getInstance().getTask(item.getAppUrl());
                if (task == null) {
                    holder.progressButton.setCurrentText(mAct.getString(R.string.download_download));
                    holder.progressButton.setState(0);
                } else {
                    String tag = createTag(task);
                    task.register(new AllAppViewHolder.ListDownloadListener(tag, holder, item));//添加监听器
                    holder.setTag(tag);
                    holder.setTask(task);
                    holder.refresh(task.progress);
                }

            } else if (code == 2) {
                LogUtil.e("安装后局部刷新界面");
                RecommendAppModel model = installEvent.model;
                // Null progress makes refresh redraw from the install status alone.
                holder.refresh(null);
            } else if (code == 3) {
                LogUtil.e("删除后局部刷新界面");
                holder.refresh(null);
            } else if (code == 4) {
                LogUtil.e("卸载后局部刷新界面");
                holder.progressButton.setCurrentText(mAct.getString(R.string.download_download));
                holder.progressButton.setState(0);
                // The model is reset too, so the next button click downloads instead of opening
                // the app.
                holder.getRecommendAppModel().setStatus("has_not_install");

            } else if (code == 5) {
                LogUtil.e("安装成功的局部刷新界面");
                holder.progressButton.setCurrentText(mAct.getString(R.string.download_open));
                holder.progressButton.setState(0);
            } else if (code == 6) {
                LogUtil.e("可升级的局部刷新界面");
                holder.progressButton.setCurrentText(mAct.getString(R.string.download_update));
                holder.progressButton.setState(0);
            }

        }
    }

    public void updateData() {

    }

    /**
     * The tag is the task's progress tag, which each listener compares with the holder's current
     * tag before redrawing.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }

}
