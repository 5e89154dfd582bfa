/*
 * Builds the market server base URL and wraps the app-market REST calls on top of OkGo. getHost
 * and getPort each resolve a value through a chain of overrides: a one-line text file on external
 * storage, then a Settings.Global key, then a BuildConfig field, then a built-in constant. getBase
 * joins the two with a colon, and every request method calls getBase afresh, so a changed file or
 * setting applies to the next request. Requests identify the device as "dvcid", add a language
 * code, and report results through CallBack or NetListener from inside NetCallback subclasses.
 */
package com.selderix.appmarket.utils;

import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.selderix.appmarket.BuildConfig;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.AppWhiteRule;
import com.selderix.appmarket.data.bean.CommonModel;
import com.selderix.appmarket.data.bean.ConfigStatus;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.set.setcenter.address.FileUtil;
import com.selderix.appmarket.utils.jiabo.AppDeployApp;
import com.selderix.appmarket.utils.jiabo.NetListener;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;

/**
 * 网络访问封装
 */

public class HttpUtils {

    public static String BASE_HOST_PDD = "https://client-a.example";

    public static String BASE_PORT_PDD = "777";

    public static String BASE_HOST_JIALEFU = "http://client-d.example";

    public static String BASE_PORT_JIALEFU = "777";

    public static String BASE_HOST_OV_RELEASE = "https://market-intl.example";

    public static String BASE_HOST_1919_RELEASE = "http://client-c.example";
    public static String BASE_PORT_1919_RELEASE = "80";
    public static String BAES_JER_RELEASE = "https://client-b.example";
    public final static String BSAE_JDL_RELEASE = "http://172.31.137.104";

    public static String BASE_HOST_RELEASE = "https://market-cn.example";  //Production environment 生产环境

    public static String BASE_PORT_RELEASE = "443";

    public static String BASE_HOST_JST_RELEASE = "https://client-e.example";

    public static String BASE_HOST_MT = "http://203.0.113.10";

    public static String BASE_PORT_MT = "10909";

    public static String getBase() {
        return getHost() + ":" + getPort();
    }

    public static String getHost() {
        // A non-empty first line of IP.txt wins; a missing, unreadable or empty file falls through
        // to the next source.
        String filePath = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/IP.txt";
        if (FileUtil.isExists(filePath)) {
            try {
                FileReader fileIP = new FileReader(filePath);

                BufferedReader readIP = new BufferedReader(fileIP);
                String newBeIP = readIP.readLine();
                readIP.close();
                if (!TextUtils.isEmpty(newBeIP)) {
                    return newBeIP;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // The Settings.Global value is read twice, once to test it and once to return it, and is
        // used only when non-empty.
        if (!TextUtils.isEmpty(android.provider.Settings.Global.getString(BaseApplication.getInstance().getContentResolver(),
                "uhome_ip_address"))) {
            return android.provider.Settings.Global.getString(BaseApplication.getInstance().getContentResolver(),
                    "uhome_ip_address");
        } else {
            if (BuildConfig.IP != null) {
                return BuildConfig.IP;
            } else {
                // With no build-time IP, "zh_CN" selects the domestic release host; "en_US" and
                // any other value end at the international host.
                String country = DeviceUtil.getLanguage();
                if (TextUtils.equals(country, "zh_CN")) {
                    return BASE_HOST_RELEASE;
                } else if (TextUtils.equals(country, "en_US")) {
                    return BASE_HOST_OV_RELEASE;
                }
            }
        }
        return BASE_HOST_OV_RELEASE;
    }

    /**
     * Typed result callback, used by obtainFullRecomendApp; onError receives the HTTP response
     * message.
     */
    public interface CallBack<T> {

        void onSuccess(T result);

        void onError(String msg);
    }


    public static String getPort() {
        // Uses the same override order as getHost, but with PORT.txt and the "uhome_port_address"
        // key; a null BuildConfig.PORT ends at "443".
        String filePort = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/PORT.txt";
        if (FileUtil.isExists(filePort)) {
            try {

                FileReader filePORT = new FileReader(filePort);
                BufferedReader readPORT = new BufferedReader(filePORT);

                String newBePORT = readPORT.readLine();
                filePORT.close();
                readPORT.close();
                if (!TextUtils.isEmpty(newBePORT)) {
                    return newBePORT;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!TextUtils.isEmpty(android.provider.Settings.Global.getString(BaseApplication.getInstance().getContentResolver(),
                "uhome_port_address"))) {
            return android.provider.Settings.Global.getString(BaseApplication.getInstance().getContentResolver(),
                    "uhome_port_address");
        } else {
            if (BuildConfig.PORT != null) {
                return BuildConfig.PORT;
            }
        }
        return BASE_PORT_RELEASE;
    }

    /**
     * Returns the constant release port and ignores every override that getPort honours.
     */
    public static String getBasePort() {
        return BASE_PORT_RELEASE;
    }


    public static void obtainFullRecomendApp(CallBack<List<RecommendAppModel>> callback) {//获取全量推荐应用
        String url = getBase() + "/api/v1/app/list";

        LogUtil.d("获取全量推荐应用");
        // innerType comes from the "pwv.project" setting via DeviceControl, and dvcType comes from
        // PdaHelper here, whereas getAppWhite sends Build.MODEL.
        OkGo.<CommonModel<List<RecommendAppModel>>>get(url)
                .params("innerType", DeviceControl.getInstance().getSettingProperty("pwv.project"))
                .params("dvcid", PdaHelper.getPdaId())
                .params("dvcType", PdaHelper.getDeviceType())
                .params("lang", AppUtil.getLanguage())
                .execute(new NetCallback<CommonModel<List<RecommendAppModel>>>() {

                    @Override
                    public void onSuccess(Response<CommonModel<List<RecommendAppModel>>> response) {
                        CommonModel<List<RecommendAppModel>> bean = response.body();
                        // Only a null body counts as failure; a body whose data is null still
                        // reaches onSuccess, as null.
                        if (bean != null) {
                            callback.onSuccess(bean.data);
                        } else {
                            super.onError(response);
                            callback.onError(response.message());
                        }
                    }

                    @Override
                    public void onError(Response<CommonModel<List<RecommendAppModel>>> response) {
                        super.onError(response);
                        callback.onError(response.message());
                    }
                });
    }


    /**
     * Fire-and-forget: success is ignored and failures go only to NetCallback's onError, so the
     * caller learns nothing of the outcome.
     */
    public static void uploadInstallResult(String appId, int status) {//上传安装结果
        String pdaId = PdaHelper.getPdaId();

        String url = getBase() + "/api/v1/app/status/upload";
        OkGo.<CommonModel<ConfigStatus>>post(url)
                .params("dvcid", pdaId)
                .params("id", appId)
                .params("status", status)
                .params("lang", AppUtil.getLanguage())
                .execute(new NetCallback<CommonModel<ConfigStatus>>() {

                    @Override
                    public void onSuccess(Response<CommonModel<ConfigStatus>> response) {

                    }

                    @Override
                    public void onError(Response<CommonModel<ConfigStatus>> response) {
                        super.onError(response);
                    }
                });
    }


    /*
     *添加应用配置结果反馈接口
    */
    public static void quDeployApps(String id, String configCode,
                                    int effectiveStatus, final NetListener listener) {

        String uid = PdaHelper.getPdaId();

        String url = getBase() + "/api/v1/configRule/configRuleFeedback";
        OkGo.<CommonModel<String>>post(url)
                .params("dvcid", uid)
                .params("id", id)
                .params("configCode", configCode)
                .params("effectiveStatus", effectiveStatus)
                .params("lang", DeviceUtil.getLanguage())
                .execute(new NetCallback<CommonModel<String>>() {
                    @Override
                    public void onSuccess(Response<CommonModel<String>> response) {
                        // The listener gets null on both success and failure, so only which method
                        // is called tells them apart; on error, netError runs before
                        // super.onError.
                        listener.netResponse(null);
                    }

                    @Override
                    public void onError(Response<CommonModel<String>> response) {

                        listener.netError(null);
                        super.onError(response);
                    }
                });
    }

//上传设备组
    public static void uploadGroup(String groupId, final NetListener listener) {
        String uid = PdaHelper.getPdaId();

        String url = getBase() + "/api/v1/post/changeDeviceGroup";
        OkGo.<CommonModel<String>>post(url).params("dvcid", uid)
                .params("dvcGroupId", groupId)
                .params("lang", DeviceUtil.getLanguage())
                .execute(new NetCallback<CommonModel<String>>() {

                    @Override
                    public void onSuccess(Response<CommonModel<String>> response) {
                        // Unlike the other NetListener calls, this passes the whole response body
                        // rather than its data field.
                        listener.netResponse(response.body());
                    }

                    @Override
                    public void onError(Response<CommonModel<String>> response) {
                        listener.netError(null);
                        super.onError(response);
                    }
                });
    }

    public static void uploadDownloadResult
            (String appPackage, String appVersion) {//上传下载结果
        //避免重复调用：2秒内只上报一次
        long preTime = PreferenceUtil.getLong("preTime" + appPackage, 0);
        long nowTime = System.currentTimeMillis();
        // Example: a report at t=10000 is stored; a call at 11500 (difference 1500) is dropped,
        // while one at 12000 (difference 2000) is sent.
        if ((nowTime - preTime) < 2000) {
            return;
        }
        // The timestamp is saved before the request, so a failed upload still blocks a retry for
        // the next two seconds.
        PreferenceUtil.put("preTime" + appPackage, nowTime);
        String uid = PdaHelper.getPdaId();

        String url = getBase() + "/api/v1/app/download/statistics";

        OkGo.<CommonModel<ConfigStatus>>post(url)
                .params("dvcid", uid)
                .params("appPackage", appPackage)
                .params("appVersion", appVersion)
                .params("lang", AppUtil.getLanguage())
                .execute(new NetCallback<CommonModel<ConfigStatus>>() {
                    @Override
                    public void onSuccess(Response<CommonModel<ConfigStatus>> response) {
                    }

                    @Override
                    public void onError(Response<CommonModel<ConfigStatus>> response) {
                        super.onError(response);
                    }
                });


    }


    public static void getDeployApps(final NetListener listener) {//获取配置应用


        String uid = PdaHelper.getPdaId();

        String url = getBase() + "/api/v1/appDeploy/queryAppDeployApps";
        OkGo.<CommonModel<List<AppDeployApp>>>post(url).params("dvcid", uid)
                .params("lang", DeviceUtil.getLanguage())
                .execute(new NetCallback<CommonModel<List<AppDeployApp>>>() {

                    @Override
                    public void onSuccess(Response<CommonModel<List<AppDeployApp>>> response) {
                        // A missing body or data is reported as netResponse(null), not netError,
                        // so listeners must treat null as an empty answer.
                        if (response.body() != null && response.body().data != null) {
                            listener.netResponse(response.body().data);
                        } else {
                            listener.netResponse(null);
                        }
                    }

                    @Override
                    public void onError(Response<CommonModel<List<AppDeployApp>>> response) {
                        super.onError(response);
                        listener.netError(null);
                    }
                });
    }


    /**
     * 获取应用白名单
     */
    public static void getAppWhite(String deviceId, final NetListener listener) {

        // The device id comes from the caller rather than PdaHelper, and dvcType is the raw
        // Build.MODEL.
        String uid = deviceId;


        String url = getBase() + "/api/v1/get/app/whitelist";
        OkGo.<CommonModel<List<AppWhiteRule>>>get(url).params("dvcid", uid)
                .params("dvcType", android.os.Build.MODEL)
                .params("lang", DeviceUtil.getLanguage())
                .execute(new NetCallback<CommonModel<List<AppWhiteRule>>>() {

                    @Override
                    public void onSuccess(Response<CommonModel<List<AppWhiteRule>>> response) {
                        if (response.body() != null && response.body().data != null) {
                            List<AppWhiteRule> appWhiteApps = response.body().data;
                            listener.netResponse(appWhiteApps);
                        } else {
                            listener.netResponse(null);
                        }
                    }

                    @Override
                    public void onError(Response<CommonModel<List<AppWhiteRule>>> response) {
                        // Here super.onError runs before the listener, the reverse of the order in
                        // quDeployApps.
                        super.onError(response);
                        listener.netError(null);
                    }
                });
    }
}
