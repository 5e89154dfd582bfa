/*
 * Turns an install returnCode into notifications. On success it sends an explicit broadcast
 * carrying the package name, calls the listener with true, posts an after_install event and
 * uploads the install result. On any other code it calls the listener with false and posts a
 * failed event with a readable status message.
 */
package com.selderix.appmarket.utils.install.impl;

import android.content.Context;
import android.content.Intent;
import android.content.pm.OnInstallObserver;
import android.device.DeviceManager;
import android.os.Build;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.HttpUtils;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.PackageManagerUtil;
import com.selderix.appmarket.utils.install.iface.ResultListener;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 应用安装结果监听器
 */
class InstallPackageObserverImpl implements OnInstallObserver {
    /**
     * toShowProgress, mContext and devManager are set only by the four-argument constructor. The
     * two-argument one, used by InstallTool, leaves them false or null.
     */
    private boolean toShowProgress;
    private ResultListener mListener;
    private Context mContext;
    private RecommendAppModel model;
    private DeviceManager devManager;

    InstallPackageObserverImpl(Context context, boolean toShowProgress,
                               ResultListener mListener, RecommendAppModel model) {
        this.toShowProgress = toShowProgress;
        this.mListener = mListener;
        this.mContext = context;
        this.model = model;
        devManager = new DeviceManager();
    }

    /**
     * mListener must be non-null, because packageInstalled calls it on both branches.
     */
    InstallPackageObserverImpl(ResultListener mListener, RecommendAppModel model) {
        this.mListener = mListener;
        this.model = model;
    }

    @Override
    public void packageInstalled(String packageName, int returnCode) {

        LogUtil.e("安装结果returnCode=" + returnCode);
        LogUtil.e("android版本 =" + Build.VERSION.SDK_INT);
        // Success means exactly 1; every other code, including negative ones, takes the failure
        // branch.
        if (returnCode == ApplicationManager.INSTALL_SUCCEEDED) {
            // 通知桌面应用已安装
            Intent intent = new Intent("com.ubx.uhome.APP_DOWNLOAD");
            // Setting the package makes the broadcast explicit, so only that one package receives
            // it.
            intent.setPackage("com.selderix.enterprisemodeldesktop");
            intent.putExtra("appPackageName", model.getAppPackage());
            BaseApplication.getInstance().sendBroadcast(intent);
            mListener.onResultListener(true);
            MsgEvent event = new MsgEvent();
            event.type = "after_install";
            event.result = true;
            event.model = model;
            // position carries the returnCode, which is always 1 on this branch.
            event.position = returnCode;
            EventBus.getDefault().post(event);
            //上传安装结果
            HttpUtils.uploadInstallResult(model.getId(), 1);
        } else {
            mListener.onResultListener(false);
            MsgEvent event = new MsgEvent();
            event.type = "after_install";
            event.result = false;
            event.model = model;
            // The failure event's message is the status text derived from returnCode instead of
            // the raw number.
            event.msg = PackageManagerUtil.installStatusToString(returnCode);
            EventBus.getDefault().post(event);
        }
    }

    /**
     * Uppercases with the English locale so locale-specific case rules cannot change the result.
     * It returns a fixed string if reading the model throws.
     */
    public static String getDeviceModel() {
        String deviceModel = "";
        try {
            deviceModel = Build.MODEL.toUpperCase(Locale.ENGLISH);
        } catch (Exception e) {
            e.printStackTrace();
            deviceModel = "I9000S";
        }
        return deviceModel;
    }
}
