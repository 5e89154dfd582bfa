/*
 * Binds each app that has an update to one row of a multitype list and reconnects that row to any
 * saved download of the app's URL. updateData must run before any full bind, because
 * onBindViewHolder loops over the tasks it restores from the download database. A full bind fills
 * the holder and shows the stored progress. For the task whose tag equals the app URL, it also
 * registers a listener and hands the task to the holder. A partial bind with an Integer payload
 * either applies the install result set through setInstallEvent (type 1) or renumbers the row
 * (type 2).
 */
package com.selderix.appmarket.ui.set.upgrade.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class UpgradeBinder extends ItemViewBinder<RecommendAppModel, UpgradeViewHolder> {

    /**
     * Tasks restored from the download database; null until updateData runs, and every full bind
     * loops over it.
     */
    private List<DownloadTask> values;
    private Activity mAct;
    /**
     * Latest install outcome, read only by type-1 partial binds, so it must be set before such a
     * notify.
     */
    private MsgEvent installEvent;

    public UpgradeBinder(Activity mAct) {
        this.mAct = mAct;
    }

    public void setInstallEvent(MsgEvent installEvent) {
        this.installEvent = installEvent;
    }

    /**
     * Call before rows bind, and again to include tasks saved since the last call.
     */
    public void updateData(){
        values = OkDownload.restore(DownloadManager.getInstance().getAll());
    }

    @Override
    protected UpgradeViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_upgrade, parent, false);
        return new UpgradeViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(UpgradeViewHolder holder, RecommendAppModel item) {
        holder.bindData(mAct,item);
        // Stored progress for this URL, or null, which refresh shows as the plain update label.
        holder.refresh(DownloadManager.getInstance().get(item.getAppUrl()));
        for(DownloadTask task : values){
            // Tasks are matched by tag against the app URL, because the holder's download()
            // creates each task with that URL as its tag.
            if(task.progress.tag.equals(item.getAppUrl())){
                String tag = createTag(task);
                // The listener carries the same tag the holder stores, so its progress only
                // reaches the holder while the holder still shows this task.
                task.register(new UpgradeViewHolder.ListDownloadListener(tag, holder,item));
                holder.setTag(tag);
                holder.setTask(task);
                holder.refresh(task.progress);
            }
        }

    }

    @Override
    protected void onBindViewHolder(UpgradeViewHolder holder, RecommendAppModel item, List<Object> payloads) {
        // With no payload, fall back to the full bind.
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder,item, payloads);
        }else if (payloads.get(0) instanceof Integer) {
            int type = (int) payloads.get(0);
            if(type == 1){
                //判断安装的是否为同一应用
                RecommendAppModel model = installEvent.model;
                if(model!=null && TextUtils.equals(model.getAppPackage(),item.getAppPackage())){
                    holder.afterInstall(installEvent.result);
                }
            }else if(type == 2){
                // One-based number: adapter position 0 shows "1".
                holder.tvPosition.setText(""+ (holder.getAdapterPosition() + 1) );
            }
        }
    }

    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }
}
