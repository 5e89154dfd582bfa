package com.selderix.appmarket.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The apps of one desktop page. Serializable because each page fragment receives it in its
 * arguments.
 */
public class DesktopModel implements Serializable {

    private List<LocalInstalledAppInfo> localInstalledAppInfos;

    public List<LocalInstalledAppInfo> getLocalInstalledAppInfos() {
        return localInstalledAppInfos;
    }

    public void setLocalInstalledAppInfos(List<LocalInstalledAppInfo> localInstalledAppInfos) {
        this.localInstalledAppInfos = localInstalledAppInfos;
    }
}
