/*
 * Binds each OkDownload DownloadTask to a row in a multitype list of running downloads.
 * onBindViewHolder registers a per-row DownloadListener keyed by the task's progress tag, gives
 * the task, tag and activity to the DownloadingViewHolder, and redraws the row from the current
 * Progress. Listener callbacks then keep the row up to date, start installation when a download
 * finishes and post removal over EventBus. The edit mode switches rows between a position number
 * and a selection checkbox, and unRegister detaches the listeners from every task OkDownload
 * holds.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadListener;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.NetUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.utils.install.InstallUtil;

import java.io.File;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

public class DownloadingBinder extends ItemViewBinder<DownloadTask,DownloadingViewHolder> {
    /**
     * In this mode rows show their position number and hide the checkbox; any other value shows
     * the checkbox instead.
     */
    private static final int MODE_CHECK = 0;
    private OnItemClickListener mOnItemClickListener;
    private Activity mAct;
    int mEditMode = 0;

    /**
     * Set through setInstallEvent and read only by the partial rebind with payload 1.
     */
    private MsgEvent installEvent;

    public DownloadingBinder(Activity mAct) {
        this.mAct = mAct;
    }
    /**
     * notifyDataSetChanged makes every visible row rebind and pick up the new mode; before the
     * binder is attached to an adapter, only the field changes.
     */
    public void setEditMode(int mode) {
        mEditMode = mode;
        if (getAdapter() != null)
            getAdapter().notifyDataSetChanged();
    }
    @Override
    protected DownloadingViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.item_recommend_downloading,parent,false);
        return new DownloadingViewHolder(view);
    }

    public void setInstallEvent(MsgEvent event) {
        installEvent = event;
    }

    @Override
    protected void onBindViewHolder(DownloadingViewHolder holder, DownloadTask download) {
        if(mEditMode == MODE_CHECK){
            holder.tvPosition.setVisibility(View.VISIBLE);
            holder.box.setVisibility(View.GONE);
        }else {
            holder.tvPosition.setVisibility(View.GONE);
            holder.box.setVisibility(View.VISIBLE);
            // In selection mode the checkbox mirrors the model's select flag; a task without a
            // model in extra1 shows unchecked.
            RecommendAppModel model = (RecommendAppModel) download.progress.extra1;
            if(model != null && model.isSelect()){
                holder.box.setChecked(true);
            }else {
                holder.box.setChecked(false);
            }
        }

        String TAG = createTag(download);
        // The listener is registered under the same tag the holder gets, so its callbacks can tell
        // whether this holder still shows this task.
        download.register(new ListDownloadListener(mAct,TAG,holder));//注册回调
        holder.setTag(TAG);
        // Order matters: setTask must come before bind, which reads the model from the task, and
        // bind must come before refresh, which needs the context that bind stores.
        holder.setTask(download);
        holder.bind(mAct);
        holder.refresh(download.progress);//更新UI
        // A click reports the holder's current adapter position together with the adapter's whole
        // item list.
        holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(holder.getAdapterPosition(),(List) getAdapter().getItems()));
    }

    @Override
    protected void onBindViewHolder(DownloadingViewHolder holder, DownloadTask item, List<Object> payloads) {
        // With no payload, the library's default falls back to the full two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        }else if (payloads.get(0) instanceof Integer) {
            int type = (int) payloads.get(0);
            if(type == 1){
                RecommendAppModel model = installEvent.model;
                RecommendAppModel modelTask = (RecommendAppModel) item.progress.extra1;
                if(model != null && TextUtils.equals(model.getAppPackage(),modelTask.getAppPackage())){

                }
            }else if(type ==2){
                // Payload 2 only renumbers the position label; for example, a row now at adapter
                // position 3 shows 4.
                holder.tvPosition.setText( (holder.getAdapterPosition() +1) + "");
            }

        }
    }


    /**
     * The task's progress tag serves as both the listener tag and the holder tag, and unRegister
     * relies on the same value to detach listeners.
     */
    private String createTag(DownloadTask task) {
        return task.progress.tag;
    }
    /**
     * One listener per bind; it keeps the view holder it was created for, and that holder may
     * since have been recycled for another task.
     */
    private class ListDownloadListener extends DownloadListener {

        private DownloadingViewHolder holder;
        private Activity mAct;

        ListDownloadListener(Activity mAct,Object tag, DownloadingViewHolder holder) {
            super(tag);
            this.holder = holder;
            this.mAct = mAct;
        }

        @Override
        public void onProgress(Progress progress) {
            // This is a reference comparison: once the holder is rebound to another task its tag
            // is a different string, so stale listeners stop drawing into it.
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
        }

        @Override
        public void onError(Progress progress) {
            Throwable throwable = progress.exception;
            if (throwable != null){
                throwable.printStackTrace();
            }
            // A toast appears only when the network is unreachable; other errors are only printed.
            if(!NetUtil.isNetworkAvailable(mAct)){
                ToastUtils.showToast(mAct.getString(R.string.Network_Available));
            }
        }

        @Override
        public void onFinish(File file, Progress progress) {
            if (tag == holder.getTag()) {
                holder.refresh(progress);
            }
            // The model comes from the callback's progress, not from the holder's current task.
            RecommendAppModel model = (RecommendAppModel) progress.extra1;
            LogUtil.d(model.getAppPackage()+" 下载完成onFinish，调用安装");
            // Installation starts whether or not the row is still shown; the completion callback
            // calls conTinue on the same InstallUtil instance.
            InstallUtil.getInstance().installApp(progress,model, message -> InstallUtil.getInstance().conTinue());

        }

        @Override
        public void onRemove(Progress progress) {
            // Deletes the stored record for the tag, then posts a MsgEvent of type
            // after_delete_downloadtask that carries the removed task's model.
            DownloadManager.getInstance().delete(progress.tag);
            MsgEvent event = new MsgEvent();
            event.model = (RecommendAppModel) progress.extra1;
            event.type= "after_delete_downloadtask";
            EventBus.getDefault().post(event);
        }

        @Override
        public void onStart(Progress progress) {
        }

    }

    public void unRegister() {
        // Walks every task in OkDownload's map, not only the ones shown, and unregisters the
        // listener stored under each task's tag.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }

    public interface OnItemClickListener {
        /**
         * Item点击事件
         * @param position 位置
         */
        void onItemClickListener(int position, List<com.lzy.okserver.download.DownloadTask> taskList);
    }

    /**
     * 注册item点击事件监听回调
     * @param onItemClickListener onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
