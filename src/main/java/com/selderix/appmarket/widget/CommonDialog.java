/*
 * Shows a confirmation dialog whose message and confirm label are picked by a string tag, and
 * passes the user's choice to a DialogEventListener. onCreateView inflates the layout and binds
 * its views. setUiBeforShow then writes the texts into those views, so it depends on onCreateView
 * having run. The binding class routes clicks on the two buttons to cancleEvent and exitEvent,
 * which hand this dialog to the listener's cancle or confirm.
 */
package com.selderix.appmarket.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.widget.base.BaseDialog;
import com.selderix.appmarket.R;
import com.selderix.appmarket.listener.DialogEventListener;

/**
 * @文件名称: CommonDialog
 * @功能描述: 通用确认弹窗
 */
public class CommonDialog extends BaseDialog<CommonDialog> {
    /**
     * Package-private so the binding class in this package can assign them; they stay null until
     * ButterKnife.bind runs in onCreateView.
     */
    TextView tvContent;
    TextView tvCancle;
    TextView tvExit;
    /**
     * Selects the texts in setUiBeforShow; a null or unknown tag matches no branch and leaves the
     * layout's own texts.
     */
    private String tag;
    private DialogEventListener listener;

    public CommonDialog(Context context, String tag, DialogEventListener listener) {
        super(context);
        this.listener = listener;
        this.tag = tag;
    }

    @Override
    public View onCreateView() {
        // Width fraction 0.73, with a swing animation when shown.
        widthScale(0.73f);
        showAnim(new Swing());
        View inflate = View.inflate(mContext, R.layout.dialog_log_off, null);
        // Must come before setUiBeforShow, which writes to the bound TextViews.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Each known tag sets a message, a cancel label and a red confirm label; for example
        // "save_address" shows the save-address question with a Save button.
        if ("log_off".equals(tag)){
            tvContent.setText(mContext.getString(R.string.is_determine_exit_logon));
            tvCancle.setText(mContext.getString(R.string.cancle));
            tvExit.setText(mContext.getString(R.string.exit_log_off));
            tvExit.setTextColor(Color.parseColor("#ff0000"));
        }else if ("save_address".equals(tag)){
            tvContent.setText(mContext.getString(R.string.is_save_address));
            tvCancle.setText(mContext.getString(R.string.cancle));
            tvExit.setText(mContext.getString(R.string.save));
            tvExit.setTextColor(Color.parseColor("#ff0000"));
        }else if ("save_poll_time".equals(tag)){
            tvContent.setText(mContext.getString(R.string.is_save_poll_time));
            tvCancle.setText(mContext.getString(R.string.cancle));
            tvExit.setText(mContext.getString(R.string.save));
            tvExit.setTextColor(Color.parseColor("#ff0000"));
        }else if ("whether_to_delete".equals(tag)){
            tvContent.setText(mContext.getString(R.string.is_delete_app));
            tvCancle.setText(mContext.getString(R.string.cancle));
            tvExit.setText(mContext.getString(R.string.delete));
            tvExit.setTextColor(Color.parseColor("#ff0000"));
        }

    }

    /**
     * Runs on a click of the cancel view; nothing here dismisses the dialog, so the listener gets
     * this instance to act on.
     */
    void cancleEvent() {
        listener.cancle(this);
    }

    /**
     * Runs on a click of the confirm view and calls confirm with no check first.
     */
    void exitEvent() {
        listener.confirm(this);
    }

}
