/*
 * Supplies message rows to a ListView-style widget from a list of UMSMessageBean. getView reuses
 * row views through a ViewHolder stored as the view's tag, and the holder's bindData redraws
 * title, body, time and read icon for one position. Tapping a row marks an unread message as read,
 * saves it to the database and opens the detail screen with the bean attached.
 */
package com.selderix.appmarket.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.UMSMessageBean;
import com.selderix.appmarket.data.db.DatabaseManager;
import com.selderix.appmarket.ui.home.MessageDetalActivity;

import java.util.List;

public class MessageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Null until setMessages is called; getCount and getItem dereference it, so the list must be
     * set before the adapter is attached.
     */
    private List<UMSMessageBean> umsMessageList;

    public MessageAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    //数据的提供方法
    public void setMessages(List<UMSMessageBean> messages) {
        // Keeps the caller's list object itself, so later changes to it show up the next time
        // getView reads it.
        this.umsMessageList = messages;
    }

    public List<UMSMessageBean> getMessages() {
        return umsMessageList;
    }

    @Override
    public int getCount() {
        return umsMessageList.size();
    }

    @Override
    public Object getItem(int i) {
        return umsMessageList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row position doubles as the id, so ids are not stable across list changes.
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available: inflate one and attach a new
        // holder as its tag; otherwise the tag already holds the holder bound to this view's
        // children.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_message, viewGroup, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.bindData(mContext, umsMessageList, i);
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.tv_msg_title)
        TextView tvMsgTitle;
        @BindView(R.id.tv_msg_content)
        TextView tvMsgContent;
        @BindView(R.id.iv_msg_read_status)
        ImageView ivMsgReadStatus;
        @BindView(R.id.tv_msg_time)
        TextView tvMsgTime;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.tv_delete_msg)
        TextView tvDeleteMsg;
        private Context mContext;
        private List<UMSMessageBean> list;
        private int mPosition;
        private UMSMessageBean bean;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindData(Context context, List<UMSMessageBean> list, int position) {
            mContext = context;
            mPosition = position;
            this.list = list;
            // Cached so onViewClicked acts on the message last bound to this possibly recycled
            // row.
            bean = list.get(position);
            tvMsgTitle.setText(bean.getData());
            tvMsgContent.setText(bean.getData());
            tvMsgTime.setText(bean.getCreateTime());
            if (bean.getIsRead()) {
                ivMsgReadStatus.setImageResource(R.mipmap.ic_msg_readed);
            } else {
                ivMsgReadStatus.setImageResource(R.mipmap.ic_msg_unread);
            }
        }

        @OnClick({R.id.ll_main})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.ll_main:
                    // Only the first tap persists: the flag and icon change in memory and the bean
                    // is saved, so later taps skip the database write.
                    if (!bean.getIsRead()) {
                        bean.setIsRead(true);
                        ivMsgReadStatus.setImageResource(R.mipmap.ic_msg_readed);
                        DatabaseManager.getInstance().getDaoSession().getUMSMessageBeanDao().save(bean);
                    }

                    Intent intent = new Intent(mContext, MessageDetalActivity.class);
                    // Passing the bean as an Intent extra requires it to be Parcelable or
                    // Serializable.
                    intent.putExtra("data", bean);
                    mContext.startActivity(intent);
                    break;
            }
        }

    }

}
