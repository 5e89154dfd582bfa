/*
 * Holds the name, package, version text and user-app flag of one installed app. Only setters
 * exist, so nothing in this class reads the values back.
 */
package com.selderix.appmarket.data.bean;

/**
 * An installed app as DeviceUtil lists it.
 */
public class AppInfo {

    private String appName;
    private String appPackageName;
    private String appVersion;
    private boolean userApp;

    public void setappName(String appName) {
        this.appName = appName;
    }

    public void setappPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public void setappVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserApp(boolean userApp) {
        this.userApp = userApp;
    }
}
