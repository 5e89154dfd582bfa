package com.selderix.appmarket.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.constants.AppConstants;

/**
 * @功能描述: sharepreference 工具
 */
public final class PreferenceUtil {
    public static final String IS_FIRST_OPEN = "is_first_open";
    public static final String SEX = "sex";
    public static final String PASS_WORD = "pass_word";
    public static final String USER_NAME = "user_name";
    public static final String COMPPANY = "company";
    public static final String IS_LOGIN = "is_login";
    public static final String DEVICE_STATE = "device_state";
    public static final String USER_INFO_BASE64 = "user_info_base64";
    public static final String IS_BIND = "is_bind";
    // Wifi
    public static final String BEFORE_SHUTDOW_WIFI = "before_shutdown_wifi";
    // mobile network
    public static final String BEFORE_SHUTDOW_MOBILE = "before_shutdown_mobile";
    // gps
    public static final String GEO_STATE = "geo_state";
    /**
     * These keys are not final, so reassigning one changes the key that every later read and write
     * uses.
     */
    public static String All_APP = "all_app";

    public static String STRATEGY_MD5 = "strategy_md5";
    public static String GEO_FENCE_STRATEGY = "geo_fence_strategy";
    public static String MESSAGE_UPLOAD_STRATEGY = "message_upload_strategy";
    /**
     * The stored key is spelled "stetting". Renaming the string would hide values that were
     * already saved.
     */
    public static String OTHER_SETTING_STRATEGY = "other_stetting_strategy";
    public static String CURR_LAT = "lat"; // 纬度
    public static String CURR_LNG = "lng";// 经度
    public static String SKIN_COLOR = "skin_color"; //皮肤颜色
    public static String SHOW_COMMON_FUNCTION = "common_function"; //常用功能展示
    public final static String SET_AS_DESKTOP = "set_as_desktop";

    /**
     * Delete all data in SP
     */
    public static void reset() {
        // Removes every key in this preference file, including login, bind and strategy values.
        // apply writes to disk in the background.
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.clear();
        edit.apply();
    }

    /**
     * Read a string value by key
     *
     * @param key      key
     * @param defValue Default value if cannot be read
     * @return The stored value, or defValue if nothing is found.
     */
    public static String getString(String key, String defValue) {
        return getSharedPreferences().getString(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return getSharedPreferences().getLong(key, defValue);
    }

    public static float getFloat(String key, float defValue) {
        return getSharedPreferences().getFloat(key, defValue);
    }

    /**
     * The overload is chosen by the value's static type, and that fixes the stored type. Reading
     * the key back with a different getter throws ClassCastException. For example, poll_time must
     * be stored as a String because TimerUtil reads it with getString.
     */
    public static void put(String key, String value) {
        putString(key, value);
    }

    public static void put(String key, int value) {
        putInt(key, value);
    }

    public static void put(String key, long value) {
        putLong(key, value);
    }

    public static void put(String key, float value) {
        putFloat(key, value);
    }

    public static void put(String key, boolean value) {
        putBoolean(key, value);
    }

    /**
     * Store in sharepreference according to key
     *
     * @param key   keyword
     * @param value Values
     */
    private static void putFloat(String key, float value) {
        // apply updates the in-memory copy at once and writes to disk later, so a write made just
        // before the process dies can be lost.
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putFloat(key, value);
        edit.apply();
    }

    /**
     * Read an int value by key
     *
     * @param key      key
     * @param defValue Default value
     * @return The stored value, or defValue if nothing is found
     */
    public static int getInt(String key, int defValue) {
        return getSharedPreferences().getInt(key, defValue);
    }

    /**
     * Read a boolean value by key
     *
     * @param key      key
     * @param defValue Default value if cannot be read
     * @return The stored value, or defValue if nothing is found.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return getSharedPreferences().getBoolean(key, defValue);
    }

    /**
     * 获得sharePreferences
     *
     * @return
     */
    public static SharedPreferences getSharedPreferences() {
        // Needs BaseApplication to be initialised. Android hands back the same instance for the
        // same file name, so calling this on every access does not reopen the file.
        return BaseApplication.getInstance()
                .getSharedPreferences(AppConstants.CacheContants.SP_NAME.getName(),
                        Context.MODE_PRIVATE);
    }

    /**
     * Whether the key exists
     *
     * @param key Keyword
     * @return Return true if found or false.
     */
    public static boolean hasString(String key) {
        // True for a key of any stored type, not only strings.
        return getSharedPreferences().contains(key);
    }

    /**
     * Store in sharepreference according to key
     *
     * @param key   keyword
     * @param value Value
     */
    private static void putString(String key, String value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putString(key, value);
        edit.apply();
    }

    /**
     * Store in sharepreference according to key
     *
     * @param key   keyword
     * @param value Values
     */
    public static void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putBoolean(key, value);
        edit.apply();
    }

    /**
     * Store in sharepreference according to key
     *
     * @param key   keyword
     * @param value Value
     */
    private static void putInt(String key, int value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putInt(key, value);
        edit.apply();
    }

    /**
     * Store in sharepreference according to key
     *
     * @param key   keyword
     * @param value Value
     */
    private static void putLong(String key, long value) {
        SharedPreferences.Editor edit = getSharedPreferences().edit();
        edit.putLong(key, value);
        edit.apply();
    }

    /**
     * Delete an existing key
     *
     * @param keys
     */
    public static void remove(String... keys) {
        // A null array does nothing. All removals are committed together in a single apply.
        if (keys != null) {
            SharedPreferences.Editor edit = getSharedPreferences().edit();
            for (String key : keys) {
                edit.remove(key);
            }
            edit.apply();
        }
    }

}
