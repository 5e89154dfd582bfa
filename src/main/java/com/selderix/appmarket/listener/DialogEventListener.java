/*
 * Callback pair, confirm and cancle, each handed the Dialog it concerns.
 */
package com.selderix.appmarket.listener;

import android.app.Dialog;

public interface DialogEventListener {

    void confirm(Dialog mDialog);

    void cancle(Dialog mDialog);

}
