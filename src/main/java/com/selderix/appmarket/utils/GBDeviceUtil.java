/*
 * Reads device identifiers: a serial number from a system property via reflection, and the Wi-Fi
 * MAC address by one of three methods chosen from the running SDK level. getDeviceMAC is the
 * public MAC entry point and hands off to the private readers. Most failures end in the fixed
 * "02:00:00:00:00:00" string instead of an exception.
 */
package com.selderix.appmarket.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 类描述：设备信息获取
 */

public class GBDeviceUtil {
    /**
     * 获取序列号
     */
    public static String getDeviceSN() {
        try {
            // SystemProperties is a hidden platform class, so it is reached through reflection.
            // get(key, default) returns "unknown" when the property is unset, and any reflective
            // failure also ends at the "unknown" return below.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            return (String) get.invoke(c, "persist.radio.sn", "unknown");
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return "unknown";
    }

    /*
   获取MAC地址
    */
    public static String getDeviceMAC(Context context) {
        String mac = "02:00:00:00:00:00";
        // Exactly one branch runs: below M the WifiManager is asked, from M up to but not
        // including N the sysfs file is read, and from N on the network interfaces are scanned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getMacDefault(context);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            mac = getMacAddress();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mac = getMacFromHardware();
        }
        return mac;
    }

    private static String getMacDefault(Context context) {
        String mac = "02:00:00:00:00:00";
        if (context == null) {
            return mac;
        }

        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return mac;
        }
        WifiInfo info = null;
        try {
            info = wifi.getConnectionInfo();
        } catch (Exception e) {

        }
        // Without connection info this returns null, not the placeholder, so getDeviceMAC can
        // yield null on pre-M devices.
        if (info == null) {
            return null;
        }

        mac = info.getMacAddress();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.toUpperCase(Locale.ENGLISH);
        }
        return mac;
    }

    private static String getMacAddress() {
        String macSerialNo = "";
        try {
            File file = new File("/sys/class/net/wlan0/address");
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                // Only the first line is taken; an empty file makes readLine return null, which is
                // passed back as is.
                String str = reader.readLine();
                macSerialNo = str;
            }
        } catch (IOException e) {
            e.printStackTrace();
            macSerialNo = "02:00:00:00:00:00";
        }
        return macSerialNo;
    }

    private static String getMacFromHardware() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Interfaces are matched by name ignoring case, and the first one named wlan0
                // decides the result.
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, with negative bytes
                    // printed unsigned: bytes {0x0A, 0xFF} give "0A:FF:", and the trailing colon
                    // is dropped below to leave "0A:FF".
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when no wlan0 interface exists or enumerating the interfaces threw.
        return "02:00:00:00:00:00";
    }
}
