/*
 * Binds each recommended app to a list row built from item_upgrade and attaches any saved download
 * task whose tag equals the app's URL, so the row shows live progress. Call updateData before the
 * first row is bound, because values stays null until then and onBindViewHolder loops over it.
 * Each match registers a new listener on the task and hands the task to the holder, which then
 * refreshes from the task's current progress.
 */
package com.selderix.appmarket.ui.set.forcedownload.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.RecommendAppModel;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ForceDownloadBinder extends ItemViewBinder<RecommendAppModel, ForceDownloadViewHolder> {
    private Activity mAct;
    private List<DownloadTask> values;
    public ForceDownloadBinder(Activity mAct) {
        this.mAct = mAct;
    }

    /**
     * Rebuilds the task list from every download record in the OkGo database. Call it again to see
     * tasks saved since the last call.
     */
    public void updateData(){
        values = OkDownload.restore(DownloadManager.getInstance().getAll());
    }

    @NonNull
    @Override
    protected ForceDownloadViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_upgrade, parent, false);
        return new ForceDownloadViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull ForceDownloadViewHolder holder, @NonNull RecommendAppModel item) {
        holder.bindData(mAct, item);
        // Matching is by URL, because ForceDownloadViewHolder.download keys each task with the app
        // URL as its tag.
        for(DownloadTask task:values){
            if(task.progress.tag.equals(item.getAppUrl())){
                String tag = createTag(task);
                // The listener carries this same tag String, so its onProgress redraws only while
                // the holder still holds that object as its tag.
                task.register(new ForceDownloadViewHolder.ListDownloadListener(tag, holder, item));
                holder.setTag(tag);
                holder.setTask(task);
                holder.refresh(task.progress);
            }
        }
    }

    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }
}
