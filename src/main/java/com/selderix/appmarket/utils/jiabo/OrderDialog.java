/*
 * NormalDialog subclass that exposes setters for its two button labels, so
 * DeployDownloadListener's countdown can rewrite the refuse label while the dialog shows.
 */
package com.selderix.appmarket.utils.jiabo;

import android.content.Context;

import com.flyco.dialog.widget.NormalDialog;

public class OrderDialog extends NormalDialog {

    public OrderDialog(Context context) {
        super(context);
    }

    public void setBtnRightText(String text) {
        mTvBtnRight.setText(text);
    }

    public void setBtnLeftText(String text) {
        mTvBtnLeft.setText(text);
    }
}
