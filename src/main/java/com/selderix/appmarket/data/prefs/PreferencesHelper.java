/*
 * Contract for locally stored settings: the login flag and UserInfo profile, the server host and
 * port, the poll interval as a string, and the desktop flag.
 */
package com.selderix.appmarket.data.prefs;

import com.selderix.appmarket.data.bean.UserInfo;

public interface PreferencesHelper {

    void saveInfoAfterLogin(UserInfo userInfo);
    boolean isLogin();
    UserInfo getUserInfo();
    void setLoginStatus(boolean status);
    String getHost();
    String getPort();
    void saveAddress(String host,String port);

    String getPollTime();
    void savePollTime(String time);
    boolean isDesktop();
    void saveAsDesktop(boolean as);
}
