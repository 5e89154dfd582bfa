/*
 * Holds one locally installed app's name, package, version, certificate text, install time,
 * selection flag and sort position, ordered by sortNum and then install time.
 */
package com.selderix.appmarket.data.bean;

import java.io.Serializable;

/**
 * 本地安装的应用
 */
public class LocalInstalledAppInfo implements Comparable<LocalInstalledAppInfo>, Serializable {

    public String type;

    public String appName = "";

    public String packageName = "";

    public String versionName = "";

    public int versionCode = 0;

    public String cert = "";
    public long firstInstallTime = 0;

    public boolean isSelected = false;
    public int sortNum = 0;

    /**
     * Orders by sortNum ascending, then by firstInstallTime ascending. It returns 0 when
     * both sortNum and firstInstallTime are equal.
     */
    @Override
    public int compareTo(LocalInstalledAppInfo o) {
        if (this.sortNum > o.sortNum) {
            return 1;
        } else if (this.sortNum == o.sortNum && this.firstInstallTime > o.firstInstallTime) {
            return 1;
        } else if (this.sortNum == o.sortNum && this.firstInstallTime == o.firstInstallTime) {
            return 0;
        }
        // Reached when this item sorts first: for example sortNum 1 against 2, or equal sortNum
        // with an earlier firstInstallTime.
        return -1;
    }
}
