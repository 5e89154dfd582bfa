package com.selderix.appmarket.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.selderix.appmarket.application.BaseApplication;

/**
 * Short toasts on the application context. Safe to call from any thread: the toast is always
 * shown on the main thread.
 */
public class ToastUtils {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
        } else {
            mainHandler.post(() -> Toast.makeText(BaseApplication.getInstance(), msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static void showToast(int resId) {
        showToast(BaseApplication.getInstance().getString(resId));
    }
}
