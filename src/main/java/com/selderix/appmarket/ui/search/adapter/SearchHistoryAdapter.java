package com.selderix.appmarket.ui.search.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.search.SearchActivity;
import com.selderix.appmarket.utils.DialogUtil;

import java.util.List;

/**
 * List adapter for search history rows. Row clicks and delete confirmations cast the context to
 * SearchActivity, so it must be built with that activity.
 */
public class SearchHistoryAdapter extends BaseAdapter {
    private List<InputHistory> mInputHistories;
    private Context mContext;
    private LayoutInflater mInflater;

    public SearchHistoryAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
    }

    public void setInputHistories(List<InputHistory> inputHistories){
        // Stores the caller's list as is, without copying it. Rows change only when the caller
        // notifies the adapter.
        mInputHistories = inputHistories;
    }

    public List<InputHistory> getInputHistories() {
        return  mInputHistories;
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows, so the adapter can be attached before any history is
        // set.
        return mInputHistories == null ? 0 : mInputHistories.size();
    }

    @Override
    public Object getItem(int position) {
        return mInputHistories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the item id, so an id follows the slot, not the history entry.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        InputHistoryViewHolder historyViewHolder;
        // Only a new row is inflated and gets a holder in its tag. A recycled row brings its
        // holder back from the tag.
        if (convertView==null) {
             convertView = mInflater.inflate(R.layout.item_history, parent, false);
             historyViewHolder = new InputHistoryViewHolder(convertView);
             convertView.setTag(historyViewHolder);
        }else {
            historyViewHolder = (InputHistoryViewHolder) convertView.getTag();
        }

        // Rebind on every call, since a recycled holder still holds the entry it showed before.
        historyViewHolder.bindData(mContext, mInputHistories,position);

        return convertView;
    }


    /**
     * Holds one row's views and the entry last bound to it. Clicks read these fields, so they act
     * on the row as last bound.
     */
    public static class InputHistoryViewHolder implements View.OnClickListener{
        @BindView(R.id.tv_history)
        TextView tvHistory;
        @BindView(R.id.item_root)
        RelativeLayout rl;

        private Context mContext;
        private int mPosition;
        private List<InputHistory> inputHistories; //输入历史信息对象
        private InputHistory mHistory;

        public InputHistoryViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The whole row opens the entry. The delete button is wired separately through the
            // @OnClick method.
            rl.setOnClickListener(this);
        }

        public void bindData(Context context, List<InputHistory> histories, int position) {
            this.mContext = context;
            this.mPosition = position;
            this.inputHistories = histories;
            // The position must lie within histories, or get throws.
            mHistory = histories.get(position);
            tvHistory.setText(mHistory.getSearchName());

        }

        @Override
        public void onClick(View v) {
            String id = mHistory.getId();
            //跳转至应用详情界面
            ((SearchActivity) mContext).toActivityById(id, mPosition);
        }

        @OnClick(R.id.delete)
        void deleteClick() {
            //弹出对话框
            DialogUtil.showDeleteDialog(mContext, new DialogEventListener() {
                @Override
                public void cancle(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void confirm(Dialog dialog) {
                    ((SearchActivity) mContext).deleteHistory(inputHistories, mPosition);
                    dialog.dismiss();
                }
            });
        }
    }
}
