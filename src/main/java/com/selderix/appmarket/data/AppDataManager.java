/*
 * Implements DataManager as one facade: network requests go to ApiHelper, local database reads and
 * writes to DbHelper, and stored settings and login state to PreferencesHelper. The DI graph
 * builds one instance through the injected constructor, with the application context and the three
 * helpers. Nearly every method passes its arguments straight to one helper and returns that
 * helper's result unchanged. Only getNetUrl adds logic: it reads host and port from preferences
 * and appends a path chosen by tag.
 */
package com.selderix.appmarket.data;

import android.content.Context;
import android.text.TextUtils;

import com.selderix.appmarket.constants.AppConstants;
import com.selderix.appmarket.data.bean.AppModel;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.AppWhiteRule;
import com.selderix.appmarket.data.bean.BannerBean;
import com.selderix.appmarket.data.bean.BannerModel;
import com.selderix.appmarket.data.bean.CheckUpdateModel;
import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.LoginModel;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.data.bean.SystemAppModel;
import com.selderix.appmarket.data.bean.UserInfo;
import com.selderix.appmarket.data.db.DbHelper;
import com.selderix.appmarket.data.net.ApiHelper;
import com.selderix.appmarket.data.prefs.PreferencesHelper;
import com.selderix.appmarket.di.scope.ApplicationContext;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppDataManager implements DataManager {
    private final Context mContext;
    private final DbHelper mDbHelper;
    private final PreferencesHelper mPreferencesHelper;
    private final ApiHelper mApiHelper;

    /**
     * Every dependency comes from the DI graph, so callers never build this class themselves.
     */
    @Inject
    public AppDataManager(@ApplicationContext Context mContext, DbHelper mDbHelper, PreferencesHelper mPreferencesHelper, ApiHelper mApiHelper) {
        this.mContext = mContext;
        this.mDbHelper = mDbHelper;
        this.mPreferencesHelper = mPreferencesHelper;
        this.mApiHelper = mApiHelper;
    }

    /**
     * The no-argument overload returns a BannerModel; the overload that takes a URL returns a
     * BannerBean.
     */
    @Override
    public Observable<BannerModel> fetchBanner() {
        return mApiHelper.fetchBanner();
    }

    @Override
    public Observable<BannerBean> fetchBanner(String url) {
        return mApiHelper.fetchBanner(url);
    }

    @Override
    public Observable<AppModel> fetchRecommend(String url) {
        return mApiHelper.fetchRecommend(url);
    }

    @Override
    public Observable<AppModelPaging> fetchRecommendPaging(String url, int page, int total) {
        return mApiHelper.fetchRecommendPaging(url, page, total);
    }

    /**
     * The extra android argument is passed to ApiHelper unchanged.
     */
    @Override
    public Observable<AppModelPaging> fetchRecommendPaging(String url, String android, int page, int total) {
        return mApiHelper.fetchRecommendPaging(url, android, page, total);
    }

    /**
     * Returns the model synchronously, unlike getRecommendModel, which wraps its result in an
     * Observable.
     */
    @Override
    public RecommendAppModel getRecommendModelByAppPackageName(String packageName) {
        return mDbHelper.getRecommendModelByAppPackageName(packageName);
    }

    /**
     * Stores nothing itself; keeping the result is left to saveInfoAfterLogin and setLoginStatus.
     */
    @Override
    public Observable<LoginModel> login(String url, String body, String token, String param) {
        return mApiHelper.login(url, body, token, param);
    }

    @Override
    public Observable<LoginModel> logOff(String url, String token) {
        return mApiHelper.logOff(url, token);
    }

    @Override
    public Observable<CheckUpdateModel> checkUpdate(String url, String imei, int versionCode) {
        return mApiHelper.checkUpdate(url, imei, versionCode);
    }

    @Override
    public Observable<AppWhiteRule> getAppWhiteList(String url) {
        return mApiHelper.getAppWhiteList(url);
    }

    @Override
    public void saveInfoAfterLogin(UserInfo userInfo) {
        mPreferencesHelper.saveInfoAfterLogin(userInfo);
    }

    @Override
    public boolean isLogin() {
        return mPreferencesHelper.isLogin();
    }

    @Override
    public UserInfo getUserInfo() {
        return mPreferencesHelper.getUserInfo();
    }

    @Override
    public void setLoginStatus(boolean isLogin) {
        mPreferencesHelper.setLoginStatus(isLogin);
    }

    @Override
    public String getHost() {
        return mPreferencesHelper.getHost();
    }

    @Override
    public String getPort() {
        return mPreferencesHelper.getPort();
    }

    /**
     * Host and port are saved together; getNetUrl reads them again on every call, so a new address
     * applies to the next URL it builds.
     */
    @Override
    public void saveAddress(String host, String port) {
        mPreferencesHelper.saveAddress(host, port);
    }

    @Override
    public String getPollTime() {
        return mPreferencesHelper.getPollTime();
    }

    @Override
    public void savePollTime(String pollTime) {
        mPreferencesHelper.savePollTime(pollTime);
    }

    @Override
    public boolean isDesktop() {
        return mPreferencesHelper.isDesktop();
    }

    @Override
    public void saveAsDesktop(boolean isDesktop) {
        mPreferencesHelper.saveAsDesktop(isDesktop);
    }

    @Override
    public String getNetUrl(String tag) {
        String host = mPreferencesHelper.getHost();
        String port = mPreferencesHelper.getPort();
        String netUrl = host+":"+port;
        // The tags are distinct strings, so at most one branch appends a path.
        if(TextUtils.equals(AppConstants.NetConstans.OBTAIN_FULL_TAG, tag)) {
            // This branch takes its path from a constant; the branches below use literal paths.
            netUrl += AppConstants.NetConstans.GET_APP_LIST_1;
        }else if(TextUtils.equals(AppConstants.NetConstans.LOGIN_TAG, tag)) {
            netUrl += "/api/v1/login";
        }else if(TextUtils.equals(AppConstants.NetConstans.LOG_OFF_TAG, tag)) {
            netUrl += "/api/v1/logout";
        }else if(TextUtils.equals(AppConstants.NetConstans.CHECK_UPDATE_TAG, tag)) {
            netUrl += "/api/v1/appcenter/check_update";
        }else if(TextUtils.equals(AppConstants.NetConstans.GET_BANNER_TAG, tag)) {
            netUrl += "/api/v1/app/bannerList";
        }else if(TextUtils.equals(AppConstants.NetConstans.GET_APP_WHITE, tag)) {
            netUrl += "/api/v1/get/app/whitelist";
        }else if(TextUtils.equals(AppConstants.NetConstans.DIFFERENT_SIGN, tag)) {
            netUrl += "/api/v1/app/version/list";
        }
        // Each call returns a new String, so nothing built earlier is changed.
        return netUrl;
    }

    @Override
    public void saveRecommedAppList(List<RecommendAppModel> recommendAppModelList) {
        mDbHelper.saveRecommedAppList(recommendAppModelList);
    }

    @Override
    public Observable<RecommendAppModel> getRecommendModel(String pkgName) {
        return mDbHelper.getRecommendModel(pkgName);
    }

    @Override
    public Observable<Boolean> isExist(String pkgName) {
        return mDbHelper.isExist(pkgName);
    }

    @Override
    public Observable<List<RecommendAppModel>> getRecommendAppList() {
        return mDbHelper.getRecommendAppList();
    }

    /**
     * The Boolean comes from DbHelper; this layer does not interpret it.
     */
    @Override
    public Observable<Boolean> updateRecommendApp(RecommendAppModel recommendAppModel) {
        return mDbHelper.updateRecommendApp(recommendAppModel);
    }

    @Override
    public Observable<List<RecommendAppModel>> getInstalledRecommendAppList() {
        return mDbHelper.getInstalledRecommendAppList();
    }

    /**
     * Returns nothing, so a caller cannot observe from here whether the update succeeded.
     */
    @Override
    public void updateRecommendAppTable(int position, String pkgName) {
        mDbHelper.updateRecommendAppTable(position, pkgName);
    }

    @Override
    public Observable<Boolean> saveInstalledRecommendApp(InstalledAppModel installedAppModel) {
        return mDbHelper.saveInstalledRecommendApp(installedAppModel);
    }

    @Override
    public Observable<Boolean> deleteInstalledRecord(InstalledAppModel installedAppModel) {
        return mDbHelper.deleteInstalledRecord(installedAppModel);
    }

    @Override
    public Observable<Boolean> deleteInstalledRecordByPackageName(String packageName) {
        return mDbHelper.deleteInstalledRecordByPackageName(packageName);
    }

    @Override
    public Observable<List<InstalledAppModel>> getInstalledAppList() {
        return mDbHelper.getInstalledAppList();
    }

    @Override
    public void savaSearchHistory(InputHistory stringHistory) {
        mDbHelper.savaSearchHistory(stringHistory);
    }

    @Override
    public Observable<List<InputHistory>> getInputHistory() {
        return mDbHelper.getInputHistory();
    }

    @Override
    public Observable<Boolean> delete(InputHistory stringHistory) {
        return mDbHelper.delete(stringHistory);
    }

    @Override
    public void saveSystemAppModel(SystemAppModel systemAppModel) {
        mDbHelper.saveSystemAppModel(systemAppModel);
    }

    @Override
    public Observable<List<SystemAppModel>> getSystemAppList() {
        return mDbHelper.getSystemAppList();
    }

    /**
     * Synchronous counterpart of getSystemAppList, returning the List directly instead of an
     * Observable.
     */
    @Override
    public List<SystemAppModel> getSystemAppList1() {
        return mDbHelper.getSystemAppList1();
    }

    /**
     * Overloads delete(InputHistory); the overload is chosen by the argument's static type, so a
     * bare null argument fails to compile as ambiguous.
     */
    @Override
    public void delete(String name) {
        mDbHelper.delete(name);
    }

}
