/*
 * Shows a dialog that lists each app held by the given desktop models so the user can reorder them
 * by long-press drag, then saves each app's new position. setUiBeforShow flattens the models into
 * infos and hands that list to a MultiTypeAdapter, whose SortBinder draws each row. The
 * ItemTouchHelper callback swaps entries in infos as rows are dragged. onViewClicked is wired to
 * the close icon by SortDialog_ViewBinding; it writes each package's 1-based rank to preferences
 * and then reports confirm to the listener. Views must be bound in onCreateView before
 * setUiBeforShow reads rvSort.
 */
package com.selderix.appmarket.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.flyco.dialog.widget.base.BaseDialog;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.DesktopModel;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.PreferenceUtil;
import com.selderix.appmarket.utils.RecyclerViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class SortDialog extends BaseDialog<SortDialog> {

    /**
     * Filled by ButterKnife.bind in onCreateView through SortDialog_ViewBinding, and null until
     * then.
     */
    RecyclerView rvSort;
    ImageView ivCloseSort;

    private MultiTypeAdapter mAdapter;
    private DialogEventListener listener;
    private List<DesktopModel> mList = new ArrayList<>();
    /**
     * Flat, ordered list of all apps from mList. Drag moves reorder it, and onViewClicked reads
     * its order as the saved ranking.
     */
    private List<LocalInstalledAppInfo> infos = new ArrayList<>();

    public SortDialog(Context context, List<DesktopModel> mList, DialogEventListener listener) {
        super(context);
        this.listener = listener;
        // Replaces the empty default list; a null argument would make setUiBeforShow throw
        // NullPointerException when it iterates.
        this.mList = mList;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        View inflate = View.inflate(mContext, R.layout.dialog_desktop_app_sort, null);
        ButterKnife.bind(this, inflate);
        initRecycleView();
        return inflate;
    }

    private void initRecycleView() {
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // All four directions are allowed, so items can move in a list or a grid layout.
                // Swipe flags are 0, which turns swiping off and leaves onSwiped empty.
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN
                        | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Swaps only the two touched positions, so a long drag becomes a chain of single
                // swaps as the row crosses others. mAdapter is created in setUiBeforShow, which
                // must run before any row exists to drag.
                Collections.swap(infos, srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());
                mAdapter.notifyItemMoved(srcHolder.getAdapterPosition(), targetHolder.getAdapterPosition());

                // Returning true tells ItemTouchHelper the move was applied.
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Long-pressing a row starts the drag without an explicit startDrag call.
                return true;
            }

        });
        itemTouchHelper.attachToRecyclerView(rvSort);
    }

    /**
     * 调用dialog.show()前集中设置ui属性
     */
    @Override
    public void setUiBeforShow() {
        // Clearing first keeps repeated shows from appending the same apps again.
        infos.clear();
        for (DesktopModel item : mList) {
            List<LocalInstalledAppInfo> localInstalledAppInfos = item.getLocalInstalledAppInfos();
            for (LocalInstalledAppInfo appinfo : localInstalledAppInfos) {
                infos.add(appinfo);
            }
        }
        ViewGroup.LayoutParams layoutParams = rvSort.getLayoutParams();
        DensityUtil densityUtil = new DensityUtil();
        // Height is capped at six rows of 66dp. With 8 apps the list is 396dp and scrolls, with 4
        // apps it is 4 × 66 = 264dp, and with no apps it has zero height.
        if (infos.size() > 6) {
            layoutParams.height = densityUtil.dip2px(396);
        } else {
            layoutParams.height = densityUtil.dip2px(infos.size() * 66);
        }
        rvSort.setLayoutParams(layoutParams);
        // The adapter is rebuilt on every call, so onMove notifies the adapter that holds the
        // latest list.
        mAdapter = new MultiTypeAdapter();
        mAdapter.register(LocalInstalledAppInfo.class, new SortBinder(mContext));
        RecyclerViewHelper.initRecyclerViewV(mContext, rvSort);
        mAdapter.setItems(infos);
        rvSort.setAdapter(mAdapter);
    }

    public void onViewClicked() {
        //循环已经完成从上往下存储
        for (int i = 0; i < infos.size(); i++) {
            // Rank is the index plus 1, so the top row stores 1 and the third row stores 3. A
            // package listed twice keeps its later rank, because that rank is written last.
            String packageName = infos.get(i).packageName;
            PreferenceUtil.put(packageName, i + 1);
        }
        // Confirm is reported only after every rank has been written.
        listener.confirm(this);
    }


    /**
     * 排序类绑定器
     */
    class SortBinder extends ItemViewBinder<LocalInstalledAppInfo, SortViewHolder> {

        private Context context;

        public SortBinder(Context context) {
            this.context = context;
        }

        @Override
        protected SortViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            View inflate = inflater.inflate(R.layout.item_desktop_app_sort, parent, false);
            SortViewHolder sortViewHolder = new SortViewHolder(inflate);
            return sortViewHolder;
        }

        @Override
        protected void onBindViewHolder(SortViewHolder holder, LocalInstalledAppInfo item) {
            holder.bindData(context, getAdapter(), item);
        }

    }

    /**
     * 排序ViewHolder
     */
    class SortViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAppLogo;
        TextView tvName;

        public SortViewHolder(View itemView) {
            super(itemView);
            // Fills ivAppLogo and tvName through SortDialog$SortViewHolder_ViewBinding; if either
            // id is missing from item_desktop_app_sort, the binding throws.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(Context context, MultiTypeAdapter adapter, LocalInstalledAppInfo info) {

            tvName.setText(info.appName);
            LogUtil.e(info.appName);
            // The icon is looked up by package name on every bind, and Glide then loads that
            // Drawable into the row.
            Drawable icon = AppUtil.getIcon(context, info.packageName);

            // With cross-fade enabled, the placeholder fades out while the icon fades in, instead
            // of the icon being drawn over it.
            DrawableCrossFadeFactory factory =
                    new DrawableCrossFadeFactory.Builder()
                            .setCrossFadeEnabled(true)
                            .build();

            Glide.with(context)
                    .load(icon)
                    .transition(DrawableTransitionOptions.withCrossFade(factory))
                    .placeholder(R.drawable.bg_logo_back_default)
                    .into(ivAppLogo);
        }
    }
}
