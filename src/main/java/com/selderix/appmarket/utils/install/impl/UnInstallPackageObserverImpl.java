/*
 * Delivers an uninstall result on the main thread. It dismisses the progress dialog if one was
 * shown, calls the listener with success or failure and posts an after_uninstall event with the
 * package name.
 */
package com.selderix.appmarket.utils.install.impl;

import android.app.Activity;
import android.content.Context;
import android.content.pm.OnUnInstallPackageObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.utils.install.iface.ResultListener;
import com.selderix.dialog.ProcessDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用卸载结果监听器
 */
public class UnInstallPackageObserverImpl implements
        OnUnInstallPackageObserver {
    /**
     * toShowProgress decides both whether the dialog is dismissed and how the result reaches the
     * main thread.
     */
    private boolean toShowProgress;
    private ResultListener mListener;
    private Context mContext;

    /**
     * When toShowProgress is true, context must be an Activity, because packageDeleted casts it.
     */
    UnInstallPackageObserverImpl(Context context, boolean toShowProgress,
						  ResultListener mListener) {
        this.toShowProgress = toShowProgress;
        this.mListener = mListener;
        this.mContext = context;
    }

    @Override
    public void packageDeleted(final String packageName,
                               final int returnCode) {
        // With toShowProgress false, the result is posted to the main thread without a dialog.
        Log.d("ssss", "packageDeleted   returnCode"+returnCode);
        Runnable deliver = () -> {
                // Runs on the UI thread. The progress dialog, if shown, is closed whatever the result.
                if (toShowProgress) {
                    ProcessDialog.dismissProgress();
                }
                // Success means returnCode equals 1; any other code is a failure.
                if (returnCode == ApplicationManager.DELETE_SUCCEEDED) {
                    mListener.onResultListener(true);
                    MsgEvent event = new MsgEvent();
                    event.type = "after_uninstall";
                    event.result = true;
                    // Uninstall events carry the package name instead of an app model.
                    event.packageName = packageName;
                    EventBus.getDefault().post(event);
                } else {
                    mListener.onResultListener(false);
                    MsgEvent event = new MsgEvent();
                    event.type = "after_uninstall";
                    event.result = false;
                    event.packageName = packageName;
                    EventBus.getDefault().post(event);
                }
            };
        // Uses the Activity's runOnUiThread when a dialog is shown, and a main-looper Handler
        // otherwise. Both run deliver on the main thread.
        if (toShowProgress) {
            ((Activity) mContext).runOnUiThread(deliver);
        } else {
            new Handler(Looper.getMainLooper()).post(deliver);
        }
    }
}
