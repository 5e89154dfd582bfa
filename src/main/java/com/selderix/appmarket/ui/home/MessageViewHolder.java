/*
 * Holds one message row. bindData fills the title, body, time and read icon from the bean and
 * keeps the context for clicks. Tapping the row marks an unread message as read, saves it and
 * opens the detail screen with the bean as an extra. Tapping the delete label asks for
 * confirmation and then posts a "delete_message" event over EventBus.
 */
package com.selderix.appmarket.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.UMSMessageBean;
import com.selderix.appmarket.data.db.DatabaseManager;
import com.selderix.appmarket.ui.DialogUtil;
import com.selderix.appmarket.ui.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class MessageViewHolder extends RecyclerView.ViewHolder {

    TextView tvMsgTitle;
    TextView tvMsgContent;
    ImageView ivMsgReadStatus;
    TextView tvMsgTime;
    LinearLayout llMain;
    TextView tvDeleteMsg;

    /**
     * Both are set by bindData, which must run before any click is handled.
     */
    private Context context;
    private UMSMessageBean messageBean;

    public MessageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindData(Context context, UMSMessageBean messageEntity) {
        this.context = context;
        this.messageBean = messageEntity;
        // The title and the body both show the message data.
        tvMsgTitle.setText(messageBean.getData());
        tvMsgContent.setText(messageBean.getData());
        tvMsgTime.setText(messageBean.getCreateTime());
        if (messageBean.getIsRead()) {
            ivMsgReadStatus.setImageResource(R.mipmap.ic_msg_readed);
        } else {
            ivMsgReadStatus.setImageResource(R.mipmap.ic_msg_unread);
        }
    }

    public UMSMessageBean getMessageBean() {
        return messageBean;
    }

    public void setMessageBean(UMSMessageBean messageBean) {
        this.messageBean = messageBean;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_main:
                // The read state is saved only on the first open. The icon changes at once,
                // without a rebind.
                if (!messageBean.getIsRead()) {
                    messageBean.setIsRead(true);
                    ivMsgReadStatus.setImageResource(R.mipmap.ic_msg_readed);
                    DatabaseManager.getInstance().getDaoSession().getUMSMessageBeanDao().save(messageBean);
                }
                Intent intent = new Intent(context, MessageDetalActivity.class);
                // Sent as a Serializable extra and read back under the same "data" key by the
                // detail activity.
                intent.putExtra("data", messageBean);
                context.startActivity(intent);
                break;
            case R.id.tv_delete_msg:
                DialogUtil.showDialogTwoBtn(context, context.getString(R.string.is_delete_msg), new DialogUtil.onDialogDismissListener() {
                    @Override
                    public void onConfirm() {

                        // The row removes nothing itself. Deletion is up to the subscribers of
                        // this event type.
                        MessageEvent<UMSMessageBean> event = new MessageEvent<>();
                        event.type = "delete_message";
                        event.data = messageBean;
                        EventBus.getDefault().post(event);
                    }
                });
                break;
        }
    }

}
