/*
 * Keeps login state, user profile, poll interval and the desktop flag as key-value pairs through
 * the static PreferenceUtil, and resolves the server host and port. Host and port each follow a
 * fixed chain, and the first source that yields a value wins. The chain is: the first line of a
 * text file under external storage, then a system property read by reflection, then a BuildConfig
 * value, then a built-in HttpUtils constant. File and property must be non-empty to win;
 * BuildConfig must only be non-null. Login writes the flag and the profile together, so isLogin
 * and getUserInfo agree.
 */
package com.selderix.appmarket.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.selderix.appmarket.BuildConfig;
import com.selderix.appmarket.data.bean.UserInfo;
import com.selderix.appmarket.di.scope.ApplicationContext;
import com.selderix.appmarket.di.scope.PreferenceInfo;
import com.selderix.appmarket.ui.set.setcenter.address.FileUtil;
import com.selderix.appmarket.utils.DeviceUtil;
import com.selderix.appmarket.utils.HttpUtils;
import com.selderix.appmarket.utils.PreferenceUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppPreferencesHelper implements PreferencesHelper {
    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferencesHelper(@ApplicationContext Context context,
                                @PreferenceInfo String prefFileName) {
        // Opens the preferences file named by the injected name in MODE_PRIVATE, so only this
        // app's user id can access it.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public void saveInfoAfterLogin(UserInfo userInfo) {
        // The flag is written first, then the three profile fields; getUserInfo reads these same
        // keys.
        PreferenceUtil.put("is_login", true);
        PreferenceUtil.put("user_name", userInfo.getUsername());
        PreferenceUtil.put("sex", userInfo.getSex());
        PreferenceUtil.put("company", userInfo.getCompanyname());
    }

    @Override
    public boolean isLogin() {
        return PreferenceUtil.getBoolean("is_login", false);
    }

    @Override
    public UserInfo getUserInfo() {
        // Missing keys come back as empty strings, so a never-logged-in user still gets a non-null
        // UserInfo with empty fields.
        String userName = PreferenceUtil.getString("user_name","");
        String sex = PreferenceUtil.getString("sex","");
        String company = PreferenceUtil.getString("company","");

        UserInfo userInfo =new UserInfo();
        userInfo.setUsername(userName);
        userInfo.setSex(sex);
        userInfo.setCompanyname(company);
        return userInfo;
    }

    @Override
    public void setLoginStatus(boolean status) {
        // Only the flag changes and the stored profile fields are kept, so getUserInfo still
        // returns the last user after this is set to false.
        PreferenceUtil.put("is_login", status);
    }

    @Override
    public String getHost() {
        String host;
        // The override file path is built from the external storage root; only its first line is
        // used.
        String IP_ADDRESS_FILE = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/IP.txt";
        if (FileUtil.isExists(IP_ADDRESS_FILE)) {
            try {
                FileReader fr = new FileReader(IP_ADDRESS_FILE);
                BufferedReader bufferedReader = new BufferedReader(fr);
                String line = bufferedReader.readLine();
                fr.close();
                bufferedReader.close();
                //读取出来若不为空
                if (!TextUtils.isEmpty(line)) {
                    // Reached only for a non-empty first line. An empty file (readLine returns
                    // null), an empty line or an IOException falls through to the system property.
                    host = line;
                    return host;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(getSystemProperties("persist.uhome.ip.address",""))){
            host = getSystemProperties("persist.uhome.ip.address","");
            return host;
        }
        // A non-null BuildConfig.IP wins even if it is empty, because only null is checked here.
        if (BuildConfig.IP != null){
            host = BuildConfig.IP;
            return host;
        } else {
            String language = DeviceUtil.getLanguage();
            // Only "zh_CN" selects BASE_HOST_RELEASE. "en_US" and every other language value
            // select BASE_HOST_OV_RELEASE, so "fr_FR" gets the same host as "en_US".
            if (TextUtils.equals(language,"zh_CN")){
                host = HttpUtils.BASE_HOST_RELEASE;
            } else if (TextUtils.equals(language,"en_US")) {
                host = HttpUtils.BASE_HOST_OV_RELEASE;
            } else {
                host = HttpUtils.BASE_HOST_OV_RELEASE;
            }
        }
        return host;
    }

    @Override
    public String getPort() {
        String host;
        //read the port from file
        String IP_ADDRESS_FILE = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/PORT.txt";
        // Same file-first lookup as getHost but on PORT.txt; the local variable host holds the
        // port string.
        if (FileUtil.isExists(IP_ADDRESS_FILE)) {
            try {
                FileReader fr = new FileReader(IP_ADDRESS_FILE);
                BufferedReader bufferedReader = new BufferedReader(fr);
                //读取输入流中的第一行字符串数据
                String line = bufferedReader.readLine();
                //关闭资源
                fr.close();
                bufferedReader.close();
                //读取出来若不为空
                if (!TextUtils.isEmpty(line)) {
                    host = line;
                    return host;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Unlike getHost, every branch here falls through to the single return. BuildConfig.PORT
        // is used when non-null, else HttpUtils.BASE_PORT_RELEASE.
        if (!TextUtils.isEmpty(getSystemProperties("persist.uhome.port.address", ""))) {
            host = getSystemProperties("persist.uhome.port.address", "");
        } else if (BuildConfig.PORT != null){
            host = BuildConfig.PORT;
        } else {
            host = HttpUtils.BASE_PORT_RELEASE;
        }
        return host;
    }

    /**
     * Calls android.os.SystemProperties.get(key) through reflection, because that class is not in
     * the public SDK. defValue is returned only when the lookup or invocation throws. Otherwise
     * whatever get returns is passed back as is, and callers test it for emptiness.
     */
    private static String getSystemProperties(String key, String defValue) {
        try {
            Class<?> aClass = Class.forName("android.os.SystemProperties");
            Method getMethod = aClass.getMethod("get", new Class[]{String.class});
            String invoke = (String) getMethod.invoke(null, key);
            return invoke;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defValue;
    }

    @Override
    public void saveAddress(String host, String port) {
        PreferenceUtil.put("host", host);
        PreferenceUtil.put("port", port);
    }

    @Override
    public String getPollTime() {
        // Stored as a string; returns "30" when nothing has been saved.
        return PreferenceUtil.getString("poll_time","30");
    }

    @Override
    public void savePollTime(String value) {
        PreferenceUtil.put("poll_time", value);
    }

    @Override
    public boolean isDesktop() {
        return PreferenceUtil.getBoolean("set_as_desktop", false);
    }

    @Override
    public void saveAsDesktop(boolean as) {
        PreferenceUtil.put("set_as_desktop", as);
    }

}
