/*
 * Shows the app's dialogs through static helpers built on NormalDialog and the project's dialog
 * widgets. Only showDialog keeps its dialog in the static normalDialog field, which dialogDismiss
 * reads to close it. Every other helper creates a fresh dialog per call and either routes its
 * buttons to a DialogEventListener or returns it. Most helpers disable touch-outside after show();
 * the showPromptDialog variants also disable the back key, so only their buttons or the caller can
 * close them.
 */
package com.selderix.appmarket.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.flyco.animation.Attention.Swing;
import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.NormalDialog;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.DesktopModel;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.widget.CommonDialog;
import com.selderix.appmarket.widget.ExitDesktopDialog;
import com.selderix.appmarket.widget.SortDialog;
import com.selderix.appmarket.widget.UnInstallDialog;
import com.selderix.appmarket.widget.UpdateAppDialog;
import com.selderix.appmarket.widget.UpgradeThirdDialog;

import java.util.List;

public class DialogUtil {

    /**
     * Holds only the dialog from showDialog; other helpers never touch it, so dialogDismiss cannot
     * close their dialogs.
     */
    private static NormalDialog normalDialog;


    /**
     * 功能简述：关闭Dialog的方法
     */
    public static void dialogDismiss() {
        // The field is cleared only while the dialog is showing; a dialog already closed by its
        // own buttons stays referenced until the next showDialog replaces it.
        if (normalDialog != null) {
            if (normalDialog.isShowing()) {
                normalDialog.dismiss();
                normalDialog = null;
            }
        }
    }


    @SuppressWarnings("deprecation")
    public static void showDialog(Context mContext, String appName, final onDialogDismissListener listener) {
        // Closing the tracked dialog first keeps at most one showDialog dialog on screen.
        dialogDismiss();
        // The TYPE_SYSTEM_ALERT window type set below places the dialog above other apps' windows.
        // That type needs the overlay permission and is deprecated, which is what the method's
        // suppression covers.
        normalDialog = new NormalDialog(mContext);
        // 设置对话如系统Dialog
        normalDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        // 点击界面上空不能让Dialog消失
        normalDialog.setCanceledOnTouchOutside(false);
        // 初始化按键设置
        normalDialog.isTitleShow(false)
                .cornerRadius(5)
                .content(mContext.getString(R.string.install_tip1)
                        + appName
                        + mContext.getString(R.string.install_tip2))
                .btnNum(2)//2個按鈕
                .btnText(mContext.getString(R.string.cancle),
                        mContext.getString(R.string.confirm))
                .contentGravity(Gravity.CENTER)
                .btnTextSize(15.5f)
                .widthScale(0.85f
                )
                .show();

        // Listeners map to buttons in order: the first (cancel) only dismisses, while the second
        // (confirm) dismisses and then calls onConfirm. Both read the static field at click time.
        normalDialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        normalDialog.dismiss();
                        listener.onConfirm();
                    }
                }
        );
    }

    public static void showCommonDialog(Context mContext, String s, DialogEventListener listener ) {

        // CommonDialog gets the listener and handles its own buttons; touch-outside is disabled
        // only after show().
        CommonDialog commonDialog = new CommonDialog(mContext,s,listener);
        commonDialog.show();
        // 点击界面上空不能让Dialog消失
        commonDialog.setCanceledOnTouchOutside(false);
    }

    public static void showCloseDesktopDialog(Context mContext, String s, DialogEventListener listener) {
        ExitDesktopDialog exitDesktopDialog = new ExitDesktopDialog(mContext,s,listener);
        exitDesktopDialog.show();
        // 点击界面上空不能让Dialog消失
        exitDesktopDialog.setCanceledOnTouchOutside(false);
    }

    public static void showSortDialog(Context mContext, List<DesktopModel> data, DialogEventListener listener){
        SortDialog sortDialog = new SortDialog(mContext,data,listener);
        sortDialog.show();
        // 点击界面上空不能让Dialog消失
        sortDialog.setCanceledOnTouchOutside(false);
    }

    public static void showUnInstallDialog(Context mContext,DialogEventListener listener){
        UnInstallDialog unInstallDialog = new UnInstallDialog(mContext,listener);
        unInstallDialog.show();
        // 点击界面上空不能让Dialog消失
        unInstallDialog.setCanceledOnTouchOutside(false);
    }

    public static void showPromptDialog(Context mContext, DialogEventListener listener) {

        final NormalDialog dialog = new NormalDialog(mContext);
        // Single-button prompt with a fixed message. The button calls listener.confirm without
        // dismissing, so the listener receives the dialog and has to close it.
        dialog.isTitleShow(false)
                .content(mContext.getString(R.string.already_have_the_latest_version))
                .contentGravity(Gravity.CENTER)
                .cornerRadius(10)
                .showAnim(new Swing())
                .btnNum(1)
                .btnText(mContext.getString(R.string.ensure))
                .btnTextColor(mContext.getResources().getColor(R.color.colorPrimary))
                .widthScale(0.73f)
                .show();

        // Together with the next line, this blocks both the back key and outside taps.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnBtnClickL(()->{
            listener.confirm(dialog);
        });
    }

    public static void showPromptDialog(Context mContext, String s, DialogEventListener listener) {

        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .content(s)
                .contentGravity(Gravity.CENTER)
                .cornerRadius(10)
                .btnNum(1)
                .btnText(mContext.getString(R.string.ensure))
                .btnTextColor(mContext.getResources().getColor(R.color.colorPrimary))
                .widthScale(0.73f)
                .show();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // As in the overload above, the dialog stays open until the listener closes it.
        dialog.setOnBtnClickL(()->{
            listener.confirm(dialog);
        });
    }

    public static void showPromptDialog(Context mContext,int flag, String s, DialogEventListener listener) {

        final NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .content(s)
                .contentGravity(Gravity.CENTER)
                .cornerRadius(10)
                .btnNum(2)
                .btnText(mContext.getString(R.string.ensure))
                .btnTextColor(mContext.getResources().getColor(R.color.colorPrimary))
                .widthScale(0.73f)
                .show();

        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The first listener dismisses and then calls cancle; the second dismisses and then calls
        // confirm. Here the dialog is already closed when the listener runs, unlike in the
        // single-button prompts.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        listener.cancle(dialog);
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        dialog.dismiss();
                        listener.confirm(dialog);
                    }
                }
        );
    }

    public static UpdateAppDialog showUpdateAppDialog(Context mContext, RecommendAppModel recommendAppModel) {
        UpdateAppDialog downloadDialog = new UpdateAppDialog(mContext,recommendAppModel);
        // The dialog is returned with no listener, so the caller can update or close it later.
        downloadDialog.show();
        // 点击界面上空不能让Dialog消失
        downloadDialog.setCanceledOnTouchOutside(false);
        return downloadDialog;
    }

    public static void showUpgradeThirdAppDialog(Context mContext, RecommendAppModel recommendAppModel, DialogEventListener listener) {
        UpgradeThirdDialog updateAppDialog = new UpgradeThirdDialog(mContext,recommendAppModel,listener);
        updateAppDialog.show();
        // 点击界面上空不能让Dialog消失
        updateAppDialog.setCanceledOnTouchOutside(false);
    }

    public static void showDeleteDialog(Context mContext, final DialogEventListener listener) {
        NormalDialog dialog = new NormalDialog(mContext);
        dialog.isTitleShow(false)
                .cornerRadius(5)
                .content(mContext.getString(R.string.is_delete_history))
                .btnText(mContext.getString(R.string.cancle), mContext.getString(R.string.delete))
                .contentGravity(Gravity.CENTER)
                .btnTextSize(15.5f, 15.5f)
                .widthScale(0.85f)
                .show();

        // Neither callback dismisses: the listener receives the dialog through cancle for the
        // first button and confirm for the second. Touch-outside is left at the dialog's default
        // here.
        dialog.setOnBtnClickL(
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        listener.cancle(dialog);
                    }
                },
                new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        listener.confirm(dialog);
                    }
                }
        );

    }

    /**
     * Callback for showDialog only, invoked after its confirm button has dismissed the dialog.
     */
    public interface onDialogDismissListener {
        void onConfirm();
    }


}
