package com.selderix.appmarket.utils;

import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;
import com.selderix.appmarket.data.bean.AppModel;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.AppWhiteRule;
import com.selderix.appmarket.data.bean.BannerBean;
import com.selderix.appmarket.data.bean.CheckUpdateModel;
import com.selderix.appmarket.data.bean.LoginModel;

import io.reactivex.Observable;

/**
 * @功能描述: The interface that the server needs to access
 */
public class ServerApi {
    /**
     * Request AppModel List
     *
     * @param url
     * @return
     */
    public static Observable<AppModel> getAppModel(String url) {
        HttpParams requestParams = new HttpParams();
        // Unlike the paging requests, this call is not guarded: an Exception or Error from
        // getSettingProperty reaches the caller before any Observable exists. The empty boolean
        // array passes no replace flag, so OkGo's default applies.
        requestParams.put("innerType", DeviceControl.getInstance().getSettingProperty("pwv.project"), new boolean[0]);
        requestParams.put("dvcid", PdaHelper.getPdaId(), new boolean[0]);
        requestParams.put("dvcType", PdaHelper.getDeviceType(), new boolean[0]);
        requestParams.put("lang", AppUtil.getLanguage(), new boolean[0]);
        return RxUtils.request(HttpMethod.GET, url, AppModel.class, requestParams);
    }

    /**
     * Requests one page of the app list
     *
     * @param url       service address
     * @param pageNum   page number
     * @param buss_type business type, not sent when 0
     * @return
     */
    public static Observable<AppModelPaging> getAppModelPaging(String url, int pageNum, int buss_type) {
        HttpParams requestParams = new HttpParams();
        try {
            // If the project property cannot be read, the device model is sent as innerType
            // instead, and Errors are caught too. This way a paging request always carries
            // innerType.
            requestParams.put("innerType", DeviceControl.getInstance().getSettingProperty("pwv.project"), new boolean[0]);
        } catch (Exception | Error e) {
            requestParams.put("innerType", PdaHelper.getDeviceType(), new boolean[0]);
        }
        requestParams.put("dvcid", PdaHelper.getPdaId(), new boolean[0]);
        requestParams.put("dvcType", PdaHelper.getDeviceType(), new boolean[0]);
        if (buss_type != 0) {
            requestParams.put("bussType", buss_type, new boolean[0]);
        }
        // pageNum is sent as given, with no range check.
        requestParams.put("pageNum", pageNum, new boolean[0]);
        requestParams.put("lang", AppUtil.getLanguage(), new boolean[0]);
        return RxUtils.request(HttpMethod.GET, url, AppModelPaging.class, requestParams);
    }


    /**
     * Request one page of the app list filtered by package
     *
     * @param url       service address
     * @param pkg       package name
     * @param pageNum   page number
     * @param buss_type business type, not sent when 0
     * @return
     */
    public static Observable<AppModelPaging> getAppModelPaging(String url, String pkg, int pageNum, int buss_type) {
        // Same parameters as the paging request above, plus appPackage to narrow the list to one
        // package.
        HttpParams requestParams = new HttpParams();
        try {
            requestParams.put("innerType", DeviceControl.getInstance().getSettingProperty("pwv.project"), new boolean[0]);
        } catch (Exception | Error e) {
            requestParams.put("innerType", PdaHelper.getDeviceType(), new boolean[0]);
        }
        requestParams.put("dvcid", PdaHelper.getPdaId(), new boolean[0]);
        requestParams.put("dvcType", PdaHelper.getDeviceType(), new boolean[0]);
        if (buss_type != 0) {
            requestParams.put("bussType", buss_type, new boolean[0]);
        }
        requestParams.put("pageNum", pageNum, new boolean[0]);
        requestParams.put("appPackage", pkg, new boolean[0]);
        requestParams.put("lang", AppUtil.getLanguage(), new boolean[0]);
        return RxUtils.request(HttpMethod.GET, url, AppModelPaging.class, requestParams);
    }

    /**
     * Request the Banner list carried by the app market
     *
     * @param url service address
     * @return
     */
    public static Observable<BannerBean> getBanner(String url) {
        // Only the device id and model are sent, with no language.
        HttpParams requestParams = new HttpParams();
        requestParams.put("dvcid", PdaHelper.getPdaId(), new boolean[0]);
        requestParams.put("dvcType", PdaHelper.getDeviceType(), new boolean[0]);
        return RxUtils.request(HttpMethod.GET, url, BannerBean.class, requestParams);
    }

    /**
     * Login
     *
     * @param url      service address
     * @param company  company number
     * @param userName user name
     * @param password password
     * @return
     */
    public static Observable<LoginModel> login(String url, String company, String userName, String password) {
        // Sent as a POST, so OkGo places these parameters in the request body rather than the URL.
        HttpParams requestParams = new HttpParams();
        requestParams.put("dvcid", PdaHelper.getPdaId(), new boolean[0]);
        requestParams.put("password", password, new boolean[0]);
        requestParams.put("username", userName, new boolean[0]);
        requestParams.put("lang", AppUtil.getLanguage(), new boolean[0]);
        return RxUtils.request(HttpMethod.POST, url, LoginModel.class, requestParams);
    }

    /**
     * logOff
     *
     * @param url      service address
     * @return
     */
    public static Observable<LoginModel> logOff(String url, String deviceId) {
        // The device id always comes from PdaHelper.getPdaId.
        HttpParams requestParams = new HttpParams();
        requestParams.put("dvcid", PdaHelper.getPdaId(), new boolean[0]);
        return RxUtils.request(HttpMethod.POST, url, LoginModel.class, requestParams);
    }


    /**
     * Check for updates.
     *
     * @param url         service address
     * @param mPdaSeral   machine serial number
     * @param versionCode version number
     * @return
     */
    public static Observable<CheckUpdateModel> checkUpdate(String url, String mPdaSeral, int versionCode) {
        // The id comes from the caller instead of PdaHelper, so whatever serial the caller passes
        // is the one the server sees.
        HttpParams requestParams = new HttpParams();
        requestParams.put("dvcid", mPdaSeral, new boolean[0]);
        requestParams.put("versionCode", versionCode, new boolean[0]);
        requestParams.put("lang", AppUtil.getLanguage(), new boolean[0]);
        return RxUtils.request(HttpMethod.GET, url, CheckUpdateModel.class, requestParams);
    }

    /**
     * Get white list configuration files
     *
     * @return
     */
    public static Observable<AppWhiteRule> getAppWhiteList(String url) {
        // Language, device id and model let the server choose a whitelist for this device.
        HttpParams requestParams = new HttpParams();
        requestParams.put("lang", AppUtil.getLanguage(), new boolean[0]);
        requestParams.put("dvcid", PdaHelper.getPdaId(), new boolean[0]);
        requestParams.put("dvcType", PdaHelper.getDeviceType(), new boolean[0]);
        return RxUtils.request(HttpMethod.GET, url, AppWhiteRule.class, requestParams);
    }

}
