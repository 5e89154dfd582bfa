/*
 * Answers connectivity questions from ConnectivityManager: one method for the active network of
 * any type, and two for a fixed network type through the shared isConnected helper. Each returns
 * false when the service or the network info is missing.
 */
package com.selderix.appmarket.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state from ConnectivityManager (needs ACCESS_NETWORK_STATE).
 */
public class NetUtil {

    /**
     * True when the active network is connected, whatever its type.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // A null active network, as when none is up, gives false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Looks up the given type rather than the active network, so the answer concerns that type
        // only.
        NetworkInfo info = cm.getNetworkInfo(type);
        return info != null && info.isConnected();
    }
}
