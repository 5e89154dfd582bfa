package com.selderix.appmarket.data.bean;


/**
 * A system app pinned to the desktop, stored by SystemAppModelDao. The id is the row id that
 * SQLite assigns on insert; the app is found again by its package.
 */
public class SystemAppModel {
    private Long id;
    private String appName;
    private String appPackage;

    public SystemAppModel(Long id, String appName, String appPackage) {
        this.id = id;
        this.appName = appName;
        this.appPackage = appPackage;
    }

    public SystemAppModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAppName() {
        return this.appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackage() {
        return this.appPackage;
    }

    public void setAppPackage(String appPackage) {
        this.appPackage = appPackage;
    }
}
