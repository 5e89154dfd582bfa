/*
 * Holds one catalogue app as plain fields, each with a getter and a setter, so Gson, the database
 * layer and Java serialization can fill or read it without logic of their own. AppDbHelper finds
 * rows by appPackage and writes whole rows under id with insertOrReplace. It sets shelfStatus
 * through updateRecommendAppTable and lists installed apps by comparing downloadStatus with
 * AppConstants.InstallParam.INSTALLED. Nothing here checks or converts a value: any String may be
 * null, and every number or flag stays 0 or false until something sets it.
 */
package com.selderix.appmarket.data.bean;

import java.io.Serializable;

/**
 * One app of the market catalogue. Gson fills it from the server's app objects (the JSON keys are
 * the field names) and RecommendAppModelDao stores it in RECOMMEND_APP_MODEL. It also travels in
 * Intent extras and as the extra of a download task, hence Serializable.
 */
public class RecommendAppModel implements Serializable {
    /**
     * Kept at 1L so that a serialized object still reads back after fields are added; a field
     * missing from the stream comes back as null, 0 or false. Changing this number makes objects
     * written with the old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * This is the row key: updateRecommendApp replaces the stored row whose id equals this one, or
     * inserts a new row when none does.
     */
    private String id;
    private String appCode;
    private String appName;
    /**
     * This is the lookup key for the package queries. Several rows may share one package, and
     * getRecommendModelByAppPackageName and getRecommendModel then take only the first row
     * returned.
     */
    private String appPackage;
    private String appUrl;
    private String appSize;
    private String appLogo;
    /**
     * Held as text, so comparing two codes as Strings orders them by characters, not by value: "9"
     * compares greater than "10".
     */
    private String appVersionCode;
    private String appVersionName;
    private String appIntro;
    private String appDesc;
    private String appProducer;
    private String appLanguage;
    /**
     * The accessors are getIsforce and setIsforce, not isIsforce, so bean-style tools see a
     * property named isforce.
     */
    private boolean isforce;
    private String versionState;
    private String appStatus;
    private String createTime;
    private String updateTime;
    private int bussType;
    private int pubDitch;
    private int deployType;
    private String createUser;
    private String sign;
    private String updateUser;
    private String appPicUrl1;
    private String appPicUrl2;
    private String appPicUrl3;
    /**
     * Besides the server's value, this holds whatever updateRecommendAppTable writes, which is the
     * same number on every row of a package; for example, position 3 for package p sets 3 on each
     * p row.
     */
    private int shelfStatus;
    private String IndustryType;
    private boolean operator;
    private String status;
    /**
     * getInstalledRecommendAppList selects only rows whose value equals
     * AppConstants.InstallParam.INSTALLED, so any other value, or null, keeps an app out of that
     * list.
     */
    private String downloadStatus;
    private boolean isUnInstall;
    private String remark1;
    private String remark2;
    private String remark3;
    private String remark4;
    private String remark5;

    /**
     * Selection state of a list row. It is not a column of the table: RecommendAppModelDao neither
     * binds nor reads it.
     */
    private boolean select;

    /**
     * Column order, as RecommendAppModelDao.readEntity passes the values.
     */
    public RecommendAppModel(String id, String appCode, String appName, String appPackage,
            String appUrl, String appSize, String appLogo, String appVersionCode,
            String appVersionName, String appIntro, String appDesc, String appProducer,
            String appLanguage, boolean isforce, String versionState, String appStatus,
            String createTime, String updateTime, int bussType, int pubDitch, int deployType,
            String createUser, String sign, String updateUser, String appPicUrl1, String appPicUrl2,
            String appPicUrl3, int shelfStatus, String IndustryType, boolean operator,
            String status, String downloadStatus, boolean isUnInstall, String remark1,
            String remark2, String remark3, String remark4, String remark5) {
        // select is not among the parameters, so it stays false in every object this constructor
        // builds.
        this.id = id;
        this.appCode = appCode;
        this.appName = appName;
        this.appPackage = appPackage;
        this.appUrl = appUrl;
        this.appSize = appSize;
        this.appLogo = appLogo;
        this.appVersionCode = appVersionCode;
        this.appVersionName = appVersionName;
        this.appIntro = appIntro;
        this.appDesc = appDesc;
        this.appProducer = appProducer;
        this.appLanguage = appLanguage;
        this.isforce = isforce;
        this.versionState = versionState;
        this.appStatus = appStatus;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.bussType = bussType;
        this.pubDitch = pubDitch;
        this.deployType = deployType;
        this.createUser = createUser;
        this.sign = sign;
        this.updateUser = updateUser;
        this.appPicUrl1 = appPicUrl1;
        this.appPicUrl2 = appPicUrl2;
        this.appPicUrl3 = appPicUrl3;
        this.shelfStatus = shelfStatus;
        this.IndustryType = IndustryType;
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
     * Leaves every field at its default, so an object built here and then filled by Gson keeps
     * null, 0 or false for any key absent from the JSON; for example, no shelfStatus key gives 0.
     */
    public RecommendAppModel() {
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

    public void setAppVersionCode(String appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public String getAppVersionName() {
        return this.appVersionName;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public String getAppIntro() {
        return this.appIntro;
    }

    public void setAppIntro(String appIntro) {
        this.appIntro = appIntro;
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

    public boolean getIsforce() {
        return this.isforce;
    }

    public void setIsforce(boolean isforce) {
        this.isforce = isforce;
    }

    public String getVersionState() {
        return this.versionState;
    }

    public void setVersionState(String versionState) {
        this.versionState = versionState;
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

    /**
     * bussType, pubDitch and deployType are primitives and can never be null, so 0 also stands for
     * a value that was never set.
     */
    public int getBussType() {
        return this.bussType;
    }

    public void setBussType(int bussType) {
        this.bussType = bussType;
    }

    public int getPubDitch() {
        return this.pubDitch;
    }

    public void setPubDitch(int pubDitch) {
        this.pubDitch = pubDitch;
    }

    public int getDeployType() {
        return this.deployType;
    }

    public void setDeployType(int deployType) {
        this.deployType = deployType;
    }

    public String getCreateUser() {
        return this.createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getSign() {
        return this.sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getUpdateUser() {
        return this.updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getAppPicUrl1() {
        return this.appPicUrl1;
    }

    public void setAppPicUrl1(String appPicUrl1) {
        this.appPicUrl1 = appPicUrl1;
    }

    public String getAppPicUrl2() {
        return this.appPicUrl2;
    }

    public void setAppPicUrl2(String appPicUrl2) {
        this.appPicUrl2 = appPicUrl2;
    }

    public String getAppPicUrl3() {
        return this.appPicUrl3;
    }

    public void setAppPicUrl3(String appPicUrl3) {
        this.appPicUrl3 = appPicUrl3;
    }

    public int getShelfStatus() {
        return this.shelfStatus;
    }

    /**
     * Only sets the field; the table changes when a DAO update runs, as updateRecommendAppTable
     * does with updateInTx after setting this on each row.
     */
    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public String getIndustryType() {
        return this.IndustryType;
    }

    public void setIndustryType(String IndustryType) {
        this.IndustryType = IndustryType;
    }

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

    /**
     * Changing this in memory moves the app into or out of getInstalledRecommendAppList only after
     * the row is written back, for example with updateRecommendApp.
     */
    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Like getIsforce, named get rather than is, so the bean property is isUnInstall.
     */
    public boolean getIsUnInstall() {
        return this.isUnInstall;
    }

    public void setIsUnInstall(boolean isUnInstall) {
        this.isUnInstall = isUnInstall;
    }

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

    public void setRemark5(String remark5) {
        this.remark5 = remark5;
    }

    /**
     * select is not transient, so it is serialized with the rest, and a selection made before
     * putting the object in an Intent extra arrives with it. A row loaded from the table starts
     * unselected.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
