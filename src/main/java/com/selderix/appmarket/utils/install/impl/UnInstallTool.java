/*
 * Starts a silent uninstall, optionally showing a progress dialog, and leaves result delivery to
 * UnInstallPackageObserverImpl. If starting fails, it reports false at once and, with the dialog
 * shown, displays a toast and closes it.
 */
package com.selderix.appmarket.utils.install.impl;

import android.app.Activity;
import android.content.Context;

import com.selderix.appmarket.R;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.utils.install.iface.ResultListener;
import com.selderix.dialog.ProcessDialog;

public class UnInstallTool {

	/**
	 * 传进去context用以弹出静默卸载进度框
	 * packageName为应用包名
	 * listener用以监听卸载结果
	 * showProgress是否显示进度框
	 */
	public static void unInstallApp(final Context context, final String packageName,
			final ResultListener listener, final boolean showProgress) {
		// With showProgress true, context must be an Activity. The dialog is posted to the UI
		// thread and may appear after this method continues.
		if (showProgress)
			((Activity) context).runOnUiThread(() -> ProcessDialog.showProgress_Pic(context, context
					.getResources().getString(R.string.uninstall_program)));
					
		try {
			ApplicationManager app = new ApplicationManager();
			app.setOnUnInstallPackageObserver(new UnInstallPackageObserverImpl(
					context, showProgress, listener));
			// On success the result arrives later through the observer, which also closes the
			// dialog.
			app.uninstallPackage(packageName);
		} catch (Exception e) {
			// The listener is called on the caller's thread, before the toast and dismissal posted
			// below.
			listener.onResultListener(false);
			e.printStackTrace();
			if (showProgress)
				((Activity) context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtils.showToast("发生异常:" + e.getMessage());
						ProcessDialog.dismissProgress();
					}
				});
		} catch (NoSuchMethodError e) {
			listener.onResultListener(false);

			e.printStackTrace();
			if (showProgress)
				((Activity) context).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						ToastUtils.showToast("发生异常:" + e.getMessage());
						ProcessDialog.dismissProgress();
					}
				});
		}
	}
}
