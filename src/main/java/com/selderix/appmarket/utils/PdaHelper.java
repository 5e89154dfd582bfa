/*
 * Reads the device's identity and locks or unlocks the home key and status bar through the
 * platform DeviceManager. getPdaId delegates to DeviceControl, while getPdaId1 asks DeviceManager
 * directly. Both switch methods send a broadcast carrying the lock state under LOCK_FLAG. They
 * also pass the inverted flag to DeviceManager, so true disables the key or bar and false enables
 * it. Any Exception in a switch is printed and swallowed, so the caller gets no signal of failure.
 */
package com.selderix.appmarket.utils;

import android.content.Context;
import android.content.Intent;
import android.device.DeviceManager;
import android.os.Build;

import java.util.Locale;

public class PdaHelper {
    private static final String LOCKHOME = "android.intent.action.HOME_LOCK_FLAG";
    private static final String LOCKSTATUSBAR = "android.intent.action.STATUSBAR_LOCK_FLAG";
    // extra key carrying the lock state
    private static final String LOCK_FLAG = "lock_flag";

    /**
     * get device id
     *
     * @return device id
     */
    public static String getPdaId() {
        return DeviceControl.getInstance().getDeviceId();
    }

    public static String getPdaId1() {
        DeviceManager deviceManager = new DeviceManager();
        try {
            return deviceManager.getDeviceId();
        } catch (Error error) {
            error.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取设备型号，return MODEL
     *
     * @return 设备型号
     */
    public static String getDeviceType() {
        // Locale.ENGLISH keeps the result the same whatever the device locale; under a Turkish
        // locale, for example, "i" would otherwise become a dotted capital.
        return Build.MODEL.toUpperCase(Locale.ENGLISH);
    }

    /**
     * screen lock or unlock home button
     *
     * @param context
     * @param flag
     */
    public static void switchHomeKey(Context context, boolean flag) {
        try {
            Intent intent = new Intent();
            intent.setAction(LOCKHOME);
            intent.putExtra(LOCK_FLAG, flag);
            context.sendBroadcast(intent);
            DeviceManager deviceManager = new DeviceManager();
            deviceManager.enableHomeKey(!flag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * lock or unlock status bar
     *
     * @param flag
     */
    public static void switchStatusBar(Context context, boolean flag) {
        try {
            DeviceManager deviceManager = new DeviceManager();
            deviceManager.enableStatusBar(!flag);

            Intent intent = new Intent();
            intent.setAction(LOCKSTATUSBAR);
            intent.putExtra(LOCK_FLAG, flag);
            context.sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
