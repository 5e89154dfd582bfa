/*
 * Static facade that holds a single MyProgressDialog shared by all callers. Each show method
 * dismisses the held dialog before showing a new non-cancelable one in the chosen style.
 * dismissProgress, setMessage and update act only while that dialog is showing. A timed variant
 * schedules the dismissal through a handler.
 */
package com.selderix.dialog;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ProcessDialog {

    /**
     * The single dialog all methods act on. It stays referenced after dismissal, so the next show
     * replaces it.
     */
    private static MyProgressDialog progressDialog = null;

    private static ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that first loads
     * this class. Any message it receives dismisses the current dialog.
     */
    private static Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissProgress();
        }
    };

    public static void showProgress(Context context, String message) {
        showProgress_Circle(context, message);
    }

    public static void showProgress(Context context, String message, final int time) {
        showProgress_Circle(context, message);
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                // The delay is given in seconds, so time 3 posts the dismissal 3000 ms later. At
                // that point it dismisses whichever dialog is current, even one shown after this
                // call.
                mHandler.sendEmptyMessageDelayed(0, time * 1000);
            }
        });
    }

    public static void showProgress_Circle(Context context, String message) {
        // Both branches show the dialog the same way; the else branch first closes the old dialog
        // so two never stack.
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.show(context, message, false,
                    MyProgressDialog.style_circle, null);
        } else {
            progressDialog.dismiss();
            progressDialog = MyProgressDialog.show(context, message, false,
                    MyProgressDialog.style_circle, null);
        }

    }

    public static void showProgress_Point(Context context, String message) {
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.show(context, message, false,
                    MyProgressDialog.style_point, null);
        } else {
            progressDialog.dismiss();
            progressDialog = MyProgressDialog.show(context, message, false,
                    MyProgressDialog.style_point, null);
        }

    }

    public static void showProgress_Pic(Context context, String message) {
        if (progressDialog == null) {
            progressDialog = MyProgressDialog.show(context, message, false,
                    MyProgressDialog.style_pic, null);
        } else {
            progressDialog.dismiss();
            progressDialog = MyProgressDialog.show(context, message, false,
                    MyProgressDialog.style_pic, null);
        }

    }

    public static void dismissProgress() {
        try {
            // Any exception from dismissing is printed rather than thrown to the caller.
            if (progressDialog != null && progressDialog.isShowing())
                progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setMessage(String message) {
        // Silently ignored when no dialog is showing.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.setMessage(message);
    }

    public static void update(String message)
    {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.update(message);
    }
}
