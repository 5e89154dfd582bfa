package com.selderix.appmarket.utils.jiabo;

import java.io.Serializable;
import java.util.List;

/**
 * One deploy plan from /api/v1/appDeploy/queryAppDeployApps (Gson bean): when to deploy
 * (deployTime, "yyyy-MM-dd HH:mm:ss"), the plan's codes and mode, and the apps to install.
 */
public class AppDeployApp {

    public String deployTime;
    private String configCode;
    private String detailId;
    private Integer deployMode;
    private List<DeployApp> appDeployApps;

    public String getConfigCode() {
        return configCode;
    }

    public String getDetailId() {
        return detailId;
    }

    public Integer getDeployMode() {
        return deployMode;
    }

    public List<DeployApp> getAppDeployApps() {
        return appDeployApps;
    }

    /**
     * One app of a plan. It travels as a download task's extra1, hence Serializable. configCode,
     * detailId and deployMode are copied in from the plan before the download starts.
     */
    public static class DeployApp implements Serializable {

        private static final long serialVersionUID = 1L;

        public String configCode;
        public String detailId;
        public Integer deployMode;
        public String appName;
        public String appPackage;
        private String appUrl;
        private String appVersionCode;

        public String getAppPackage() {
            return appPackage;
        }

        public String getAppUrl() {
            return appUrl;
        }

        public String getAppVersionCode() {
            return appVersionCode;
        }
    }
}
