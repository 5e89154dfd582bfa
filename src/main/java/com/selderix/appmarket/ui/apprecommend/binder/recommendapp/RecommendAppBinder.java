/*
 * Binds recommended-app models into list rows and keeps each row's download button in step with
 * OkDownload. A full bind fills the row through the holder. If a task already exists for the app's
 * URL, the bind attaches a listener under the task's tag and gives the holder the same tag, so
 * progress callbacks reach only the row still showing that app. A partial bind reads an integer
 * code from the first payload and updates just the button. The activity passed to the constructor
 * supplies strings and becomes the holder's context.
 */
package com.selderix.appmarket.ui.apprecommend.binder.recommendapp;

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

public class RecommendAppBinder extends ItemViewBinder<RecommendAppModel, RecommendViewHolder> {

    /**
     * Copied into each holder as it is created, so changing it later affects only holders created
     * afterwards.
     */
    private boolean isSign = false;

    private MsgEvent installEvent;
    private MsgEvent unInstallEvent;
    private Activity mAct;
    private List<DownloadTask> values;

    public RecommendAppBinder(Activity act) {
        this.mAct = act;
    }


    public void setSign(boolean sign) {
        isSign = sign;
    }

    public void setInstallEvent(MsgEvent installEvent) {
        this.installEvent = installEvent;
    }

    public void setUnInstallEvent(MsgEvent unInstallEvent) {
        this.unInstallEvent = unInstallEvent;
    }

    @Override
    protected RecommendViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_recommend, parent, false);
        RecommendViewHolder recommendViewHolder = new RecommendViewHolder(root);
        recommendViewHolder.setSign(isSign);
        return recommendViewHolder;
    }

    @Override
    protected void onBindViewHolder(RecommendViewHolder holder, RecommendAppModel item) {
        // bindData resets the holder's tag to null, so setTag must come after it or the listener
        // registered below would never match this row.
        holder.bindData(mAct, item);

        // Only an app with a URL that already has a task gets a listener; otherwise the row keeps
        // the idle button text that bindData chose.
        if (item.getAppUrl() != null && OkDownload.getInstance().hasTask(item.getAppUrl())) {
            DownloadTask task = OkDownload.getInstance().getTask(item.getAppUrl());
            String tag = createTag(task);
            //刷新监听
            task.register(new RecommendViewHolder.ListDownloadListener(tag, holder, item));
            holder.setTag(tag);
            holder.setTask(task);
            // Shows the task's current state at once instead of waiting for the next callback.
            holder.refresh(task.progress);
        }
    }

    @Override
    protected void onBindViewHolder(RecommendViewHolder holder, RecommendAppModel item, List<Object> payloads) {
        // With no payload this defers to the base class, which runs the full two-argument bind.
        if (payloads.isEmpty()) {
           super.onBindViewHolder(holder,item,payloads);
        }else {

            // Only the first payload is read; anything other than an Integer, or an Integer
            // outside 1 to 6, leaves the row unchanged.
            Object object = payloads.get(0);
            if (object instanceof Integer){
                int i = (int) object;
                 if (i==1){
                    // Code 1 re-attaches the row to the task for its URL; when no task exists the
                    // button is reset to the download text.
                    DownloadTask task = OkDownload.getInstance().getTask(item.getAppUrl());
                    if (task == null) {
                        holder.progressButton.setCurrentText(mAct.getString(R.string.download_download));
                        holder.progressButton.setState(0);
                        return;
                    }
                    String tag = createTag(task);
                    //刷新监听
                    task.register(new RecommendViewHolder.ListDownloadListener(tag, holder, item));
                    holder.setTag(tag);
                    holder.setTask(task);
                    holder.refresh(task.progress);
                }else if (i==2){
                     LogUtil.e("安装后局部刷新界面");
                    // Codes 2 and 3 both let refresh re-check installation with no progress, which
                    // gives the open, download or update text.
                    holder.refresh(null);
                }else if (i==3){
                     LogUtil.e("删除后局部刷新界面");
                    holder.refresh(null);
                }else if (i==4){
                     LogUtil.e("卸载后局部刷新界面");
                    holder.progressButton.setCurrentText(mAct.getString(R.string.download_download));
                    holder.progressButton.setState(0);
                    // Resetting the status makes the next button click start a download rather
                    // than open the app.
                    holder.getRecommendAppModel().setStatus("has_not_install");
                }else if (i==5){
                     LogUtil.e("安装成功的局部刷新界面");
                    holder.progressButton.setCurrentText(mAct.getString(R.string.download_open));
                    holder.progressButton.setState(0);
                }else if (i==6){
                     LogUtil.e("可升级的局部刷新界面");
                    holder.progressButton.setCurrentText(mAct.getString(R.string.download_update));
                    holder.progressButton.setState(0);
                }
            }
        }
    }

    private String createTag(DownloadTask task) {
        // For tasks created by the holder's download method this is the app URL, the tag given to
        // OkDownload.request.
        return task.progress.tag;
    }


    public void updateData() {

    }

}
