/*
 * Shows a confirmation dialog with width scale 0.73 and a swing entrance animation, inflated from
 * dialog_uninstall. cancleEvent and exitEvent pass the dialog to the listener's cancle and confirm
 * callbacks.
 */
package com.selderix.appmarket.widget;

import android.content.Context;
import android.view.View;

import butterknife.ButterKnife;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.widget.base.BaseDialog;
import com.selderix.appmarket.R;
import com.selderix.appmarket.listener.DialogEventListener;

public class UnInstallDialog extends BaseDialog<UnInstallDialog> {

    private DialogEventListener listener;

    public UnInstallDialog(Context context, DialogEventListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        widthScale(0.73f);
        showAnim(new Swing());
        View inflate = View.inflate(mContext, R.layout.dialog_uninstall, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * 调用dialog.show()前集中设置ui属性
     */
    @Override
    public void setUiBeforShow() {

    }

    /**
     * Neither event dismisses the dialog itself; closing it is left to the listener.
     */
    void cancleEvent() {
        listener.cancle(this);
    }

    void exitEvent() {
        listener.confirm(this);
    }
}
