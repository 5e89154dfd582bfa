/*
 * Shows one dialog at a time across the app, held in the static normalDialog field. Each show
 * method first calls dialogDismiss, then builds a new untitled, centred NormalDialog at 85% of the
 * width and stores it in the field. The one-button variant only closes itself. The two-button
 * variants close on cancel, and on confirm they close and then call the caller's
 * onDialogDismissListener.onConfirm. Because the field is shared, a later show call replaces the
 * earlier dialog, and every button handler acts on whatever dialog the field holds when it runs.
 */
package com.selderix.appmarket.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.selderix.appmarket.R;

public class DialogUtil {
    /**
     * Shared by every show method. Each one sets it, and dialogDismiss clears it only when the
     * dialog is still showing.
     */
    private static NormalDialog normalDialog;

    /**
     * 强制更新
     * @param context
     * @param content
     */
    public static void showDialog(final Context context, String content) {
        // Closes any dialog still on screen before the new one takes its place in the shared
        // field.
        dialogDismiss();
        normalDialog = new NormalDialog(context);
        // Touching outside the dialog does not close it.
        normalDialog.setCanceledOnTouchOutside(false);

        normalDialog.isTitleShow(false)//
                .cornerRadius(5)//
                .content(content)//
                .btnNum(1)
                .btnText(context.getString(R.string.confirm))//
                .contentGravity(Gravity.CENTER)
                .btnTextSize(15.5f)//
                .widthScale(0.85f);//
        normalDialog.show();

        normalDialog.setOnBtnClickL(new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                // The handler reads the static field at click time, so it closes whichever dialog
                // the field holds then.
                normalDialog.dismiss();
            }
        });
    }

    /**
     * 安装dialog
     * @param context
     * @param appName
     * @param onDialogDismissListener
     */
    public static void showDialog(final Context context, String appName, final onDialogDismissListener onDialogDismissListener) {
        dialogDismiss();
        normalDialog = new NormalDialog(context);

        // This window type draws over other apps and needs the system-alert-window permission.
        normalDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        normalDialog.setCanceledOnTouchOutside(false);

        normalDialog.isTitleShow(false)//
                .cornerRadius(5)//
                .content(context.getString(R.string.install_tip1) + appName + context.getString(R.string.install_tip2))//
                .btnNum(2)
                .btnText(context.getString(R.string.cancel), context.getString(R.string.confirm))//
                .contentGravity(Gravity.CENTER)
                .btnTextSize(15.5f)//
                .widthScale(0.85f);//
        normalDialog.show();

        // Button texts and listeners follow the same order. The first button is cancel and only
        // closes; the second is confirm.
        normalDialog.setOnBtnClickL(new OnBtnClickL() {//cancel
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        }, new OnBtnClickL() {//confirm
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                // onConfirm runs after dismiss and is called without a null check, so callers must
                // pass a listener.
                onDialogDismissListener.onConfirm();

            }
        });
    }
    /**
     * 两个按钮
     * @param context
     * @param content
     * @param onDialogDismissListener
     */
    public static void showDialogTwoBtn(final Context context, String content, final onDialogDismissListener onDialogDismissListener) {
        dialogDismiss();
        normalDialog = new NormalDialog(context);
        normalDialog.setCanceledOnTouchOutside(false);

        normalDialog.isTitleShow(false)//
                .cornerRadius(5)//
                .content(content)//
                .btnNum(2)
                .btnText(context.getString(R.string.cancel), context.getString(R.string.confirm))//
                .contentGravity(Gravity.CENTER)
                .btnTextSize(15.5f, 15.5f)//
                .widthScale(0.85f);//
        normalDialog.show();

        normalDialog.setOnBtnClickL(new OnBtnClickL() {//cancel
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
            }
        }, new OnBtnClickL() {//confirm
            @Override
            public void onBtnClick() {
                normalDialog.dismiss();
                onDialogDismissListener.onConfirm();
            }
        });
    }

    public interface onDialogDismissListener {
        public void onConfirm();
    }

    /**
     * Closes and forgets the shared dialog only if it is showing. A dialog that is already closed
     * stays referenced in the field.
     */
    public static void dialogDismiss() {
        if (normalDialog != null && normalDialog.isShowing()) {
            normalDialog.dismiss();
            normalDialog = null;
        }
    }
}
