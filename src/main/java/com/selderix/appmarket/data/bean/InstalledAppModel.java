/*
 * Holds the 31 values of one installed-app row: 29 Strings and the two booleans operator and
 * isUnInstall. The full constructor fills every field in a fixed column order. The no-argument
 * constructor plus the setters let a record be built field by field. Every getter and setter is
 * plain field access with no checks, so any value, null included, passes through unchanged.
 */
package com.selderix.appmarket.data.bean;


/**
 * Record of an app installed through the market, stored by InstalledAppModelDao in
 * INSTALLED_APP_MODEL under the server's app id. Built from a RecommendAppModel; unlike there,
 * isforce is a String here.
 */
public class InstalledAppModel {
    /**
     * Row key, kept as text. A null here means the record has no key yet.
     */
    private String id;
    private String appCode;
    private String appName;
    private String appPackage;
    private String appUrl;
    /**
     * Kept as text. Nothing here parses it or checks a unit or range.
     */
    private String appSize;
    private String appLogo;
    /**
     * Stored as text, so comparing two codes as Strings orders them by character: "10" sorts
     * before "9". Convert to a number before deciding which version is newer.
     */
    private String appVersionCode;
    private String appVersionName;
    private String appDesc;
    private String appProducer;
    private String appLanguage;
    /**
     * Text, not a flag. A caller that needs true or false has to decide for itself how null or an
     * unexpected string counts.
     */
    private String isforce;
    private String appFeature;
    private String rules;
    private String company;
    private String node;
    private String appStatus;
    /**
     * Both timestamps are stored as raw text with no format enforced.
     */
    private String createTime;
    private String updateTime;
    private String createUser;
    private String updateUser;
    /**
     * Both booleans are primitives, so they start as false and can never be null, unlike the
     * String fields, which start as null.
     */
    private boolean operator;
    private String status;
    private String downloadStatus;
    private boolean isUnInstall;
    /**
     * Five spare text fields. Nothing in this class gives any of them a meaning.
     */
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;

    /**
     * Column order, as InstalledAppModelDao.readEntity passes the values.
     */
    public InstalledAppModel(String id, String appCode, String appName, String appPackage,
            String appUrl, String appSize, String appLogo, String appVersionCode,
            String appVersionName, String appDesc, String appProducer, String appLanguage,
            String isforce, String appFeature, String rules, String company, String node,
            String appStatus, String createTime, String updateTime, String createUser,
            String updateUser, boolean operator, String status, String downloadStatus,
            boolean isUnInstall, String remark1, String remark2, String remark3, String remark4,
            String remark5) {
        // Values are assigned in parameter order. Because 29 of the 31 parameters are Strings, two
        // swapped String arguments still compile, so callers must keep the column order exactly.
        this.id = id;
        this.appCode = appCode;
        this.appName = appName;
        this.appPackage = appPackage;
        this.appUrl = appUrl;
        this.appSize = appSize;
        this.appLogo = appLogo;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        this.appDesc = appDesc;
        this.appProducer = appProducer;
        this.appLanguage = appLanguage;
        this.isforce = isforce;
        this.appFeature = appFeature;
        this.rules = rules;
        this.company = company;
        this.node = node;
        this.appStatus = appStatus;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.createUser = createUser;
        this.updateUser = updateUser;
        this.operator = operator;
        this.status = status;
        this.downloadStatus = downloadStatus;
        this.isUnInstall = isUnInstall;
        this.remark1 = remark1;
        this.remark2 = remark2;
        this.remark3 = remark3;
        this.remark4 = remark4;
        this.remark5 = remark5;
    }

    /**
     * Leaves every String null and both booleans false, so a record built this way holds only what
     * the setters put in afterwards.
     */
    public InstalledAppModel() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAppCode() {
        return this.appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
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

    public String getAppUrl() {
        return this.appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppSize() {
        return this.appSize;
    }

    public void setAppSize(String appSize) {
        this.appSize = appSize;
    }

    public String getAppLogo() {
        return this.appLogo;
    }

    public void setAppLogo(String appLogo) {
        this.appLogo = appLogo;
    }

    public String getAppVersionCode() {
        return this.appVersionCode;
    }

    /**
     * Accepts any text. Nothing checks that the value is numeric.
     */
    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppVersionName() {
        return this.appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppDesc() {
        return this.appDesc;
    }

    public void setAppDesc(String appDesc) {
        this.appDesc = appDesc;
    }

    public String getAppProducer() {
        return this.appProducer;
    }

    public void setAppProducer(String appProducer) {
        this.appProducer = appProducer;
    }

    public String getAppLanguage() {
        return this.appLanguage;
    }

    public void setAppLanguage(String appLanguage) {
        this.appLanguage = appLanguage;
    }

    /**
     * Returns the stored text as is. It is null when never set.
     */
    public String getIsforce() {
        return this.isforce;
    }

    /**
     * No check is made on the text, so any string, or null, is stored.
     */
    public void setIsforce(String isforce) {
        this.isforce = isforce;
    }

    public String getAppFeature() {
        return this.appFeature;
    }

    public void setAppFeature(String appFeature) {
        this.appFeature = appFeature;
    }

    public String getRules() {
        return this.rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getNode() {
        return this.node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getAppStatus() {
        return this.appStatus;
    }

    public void setAppStatus(String appStatus) {
        this.appStatus = appStatus;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    /**
     * The boolean getters use the get prefix rather than is, so code that looks for isOperator
     * will not find this method.
     */
    public boolean getOperator() {
        return this.operator;
    }

    public void setOperator(boolean operator) {
        this.operator = operator;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDownloadStatus() {
        return this.downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Gives false for a record that never had the flag set, because the field is a primitive.
     */
    public boolean getIsUnInstall() {
        return this.isUnInstall;
    }

    public void setIsUnInstall(boolean isUnInstall) {
        this.isUnInstall = isUnInstall;
    }

    /**
     * The remark getters return whatever text was stored, or null when nothing was set.
     */
    public String getRemark1() {
        return this.remark1;
    }

    public void setRemark1(String remark1) {
        this.remark1 = remark1;
    }

    public String getRemark2() {
        return this.remark2;
    }

    public void setRemark2(String remark2) {
        this.remark2 = remark2;
    }

    public String getRemark3() {
        return this.remark3;
    }

    public void setRemark3(String remark3) {
        this.remark3 = remark3;
    }

    public String getRemark4() {
        return this.remark4;
    }

    public void setRemark4(String remark4) {
        this.remark4 = remark4;
    }

    public String getRemark5() {
        return this.remark5;
    }

    /**
     * Last of the plain setters: it stores the value unchecked and keeps no other state.
     */
    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }
}
