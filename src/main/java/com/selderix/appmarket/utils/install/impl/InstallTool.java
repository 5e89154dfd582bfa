/*
 * Starts one install for a file path. It registers an InstallPackageObserverImpl to deliver the
 * eventual result, then records the app in the installed-apps store. Any failure while starting
 * reports false to the listener right away and posts a failed after_install event.
 */
package com.selderix.appmarket.utils.install.impl;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.install.iface.ResultListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于安装应用的短小工具
 */
public class InstallTool {

	/**
	 * 用以安装应用
	 * 
	 * @param filePath
	 *            安装文件的路径
	 * 
	 * @param mListener
	 *            回调结果的方法
	 */
	public static void installApp(String filePath, ResultListener mListener, RecommendAppModel model) {

		try {
			// A new manager is created per install, so each one carries its own observer.
			ApplicationManager app = new ApplicationManager();
			// The observer must be registered before installPackage, or a fast result callback
			// would find no target.
			app.setOnInstallPackagedObserver(new InstallPackageObserverImpl(
					mListener, model));
			app.installPackage(filePath);

			// Runs as soon as installPackage returns without throwing, before and regardless of
			// the install result callback.
			saveInstallApp(model);
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are reported on the calling thread, the InstallUtil worker when called from
			// there.
			mListener.onResultListener(false);
			MsgEvent event = new MsgEvent();
			event.type = "after_install";
			event.result = false;
			event.model = model;
			event.msg = e.toString();
			EventBus.getDefault().post(event);
			LogUtil.e("异常1:" + e.toString());


		} catch (NoSuchMethodError e) {
			e.printStackTrace();
			mListener.onResultListener(false);
			MsgEvent event = new MsgEvent();
			event.type = "after_install";
			event.result = false;
			event.model = model;
			event.msg = e.toString();
			EventBus.getDefault().post(event);
			LogUtil.e("异常1:" + e.toString());
		}
	}



	//保存信息到已安装应用列表
	private static void saveInstallApp(RecommendAppModel model) {
		LogUtil.e("保存安装应用的信息");
		InstalledAppModel appModel = new InstalledAppModel();
		appModel.setId(model.getId());
		appModel.setAppLogo(model.getAppLogo());
		appModel.setAppPackage(model.getAppPackage());
		appModel.setCreateTime(model.getCreateTime());
		appModel.setAppVersionCode(model.getAppVersionCode());
		appModel.setAppName(model.getAppName());
		appModel.setAppVersionName(model.getAppVersionName());
		appModel.setAppSize(model.getAppSize());
		// The save runs asynchronously on the io scheduler and the caller does not wait for it.
		// The identity map changes nothing, success is ignored and errors are only logged.
		BaseApplication.getInstance().getComponent().getDataManager().saveInstalledRecommendApp(appModel).map(aBoolean -> aBoolean).
				subscribeOn(Schedulers.io()).
				observeOn(AndroidSchedulers.mainThread()).subscribe(aBoolean -> {
		}, throwable -> LogUtil.e("保存安装应用的信息失败:" + throwable.toString()));
	}

}
