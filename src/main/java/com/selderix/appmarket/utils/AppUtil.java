/*
 * Collects static helpers for an app market running on a managed device. It reads installed
 * packages, their versions and MD5 signature digests, and decides whether a listed app needs
 * installing or upgrading. It also launches, installs and uninstalls apps, draws a QR code with a
 * centred logo, and converts display units. The two judgeRecommendStatus methods build on
 * getVersionCodeByPackageName, getSignByPackageName and getLocalInstallAppInfo, and signature
 * strings pass through getSignValidString and toHexString. Device policy queries go through the
 * shared static deviceManager field.
 */
package com.selderix.appmarket.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.device.DeviceManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.data.bean.RecommendAppModel;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class AppUtil {

	/**
	 * Shared by getAllowInstallApps and isDisableUninstall; getTopApp creates its own instance
	 * instead of using this one.
	 */
	public static DeviceManager deviceManager = new DeviceManager();

	/**
	 * Multiplies by the font-scaled density and adds 0.5 but returns the float without truncating,
	 * so sp 14 at scale 2.0 gives 28.5 rather than 28; unlike most helpers here it is an instance
	 * method.
	 */
	public float sp2px(Context context, float sp) {
		final float scale = context.getResources().getDisplayMetrics().scaledDensity;
		return (sp * scale + 0.5f);
	}

	/**
	 * Queries the allowed-install list with argument 0; any Throwable, errors such as
	 * NoSuchMethodError included, yields an empty list, so callers never receive null from this
	 * path.
	 */
	public static List<String> getAllowInstallApps() {
		List<String> list = null;
		try {
			list = deviceManager.getAllowInstallApps(0);
		} catch (Throwable e) {
			list = new ArrayList<String>();
		}
		return list;
	}

	/**
	 * Uses a 500-pixel square, which makes the logo area 100 pixels wide.
	 */
	public static Bitmap createQRCodeWithLogo(String content, Bitmap logo) {
		return createQRCodeWithLogo(content, 500, logo);
	}

	/**
	 * Half the side of the centred logo square; every call to the three-argument
	 * createQRCodeWithLogo overwrites it with size / 10, so 50 holds only until the first call.
	 */
	private static int IMAGE_HALFWIDTH = 50;

	public static Bitmap createQRCodeWithLogo(String str, int size, Bitmap logo) {
		try {
			// For size 500 this is 50, giving a 100 by 100 logo area around the centre.
			IMAGE_HALFWIDTH = size / 10;
			// 下面是生成二维码的过程
			Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
			// 下面这里设置的是字符集编码
			hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// Level H is the highest QR error correction, which helps the code stay readable while
			// its centre is covered by the logo.
			hst.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			BitMatrix matrix = new QRCodeWriter().encode(str,
					BarcodeFormat.QR_CODE, size, size, hst); // 生成二维码矩阵信息

			int width = matrix.getWidth(); // 二维码图片的宽
			int height = matrix.getHeight(); // 二维码图片的高
			int x = width / 2; // 计算图像的宽度的中间值
			int y = height / 2; // 计算图像的高度的中间值
			int pixels[] = new int[size * size]; // 定义数组长度为size*size，用于记录像素信息

			// 取得缩放后的logo Bitmap
			Matrix m = new Matrix();
			// The logo is scaled by separate x and y factors to exactly logoSize square, so a
			// non-square logo is stretched; a 200x100 logo with logoSize 100 gets sx 0.5 and sy
			// 1.0.
			float logoSize = IMAGE_HALFWIDTH * 2;
			float sx = (float) logoSize / logo.getWidth();
			float sy = (float) logoSize / logo.getHeight();
			m.setScale(sx, sy);// 设置缩放信息
			// 将logo图片按martix设置的信息缩放
			logo = Bitmap.createBitmap(logo, 0, 0, logo.getWidth(),
					logo.getHeight(), m, false);

			// Fills the pixel array row by row: points strictly inside the square of half-width
			// IMAGE_HALFWIDTH around the centre take the logo's pixel, and all others become
			// opaque black for set modules and opaque white otherwise.
			for (int py = 0; py < size; py++)
				{ // 从二维码的最上边一行开始
				for (int px = 0; px < size; px++) { // 从最左边开始
					 if (px > x - IMAGE_HALFWIDTH
							&& px < x + IMAGE_HALFWIDTH && py > y - IMAGE_HALFWIDTH && py < y + IMAGE_HALFWIDTH) {
						// 取得logo中当前对应点的像素信息
						// 此处获取的信息是位置信息，因为前面使用了偏移，所以这里要减去前面的偏移
						int lx = px - x + IMAGE_HALFWIDTH;
						// Shifts image coordinates into logo coordinates; with size 500, centre
						// 250 and half-width 50, px 201 maps to lx 1, and the strict bounds keep
						// lx and ly between 1 and 99 inside the 100-pixel logo.
						int ly = py - y + IMAGE_HALFWIDTH;
						// 记录当前点的像素信息
						pixels[py * width + px] = logo.getPixel(lx, ly);

					} else if (matrix.get(px, py)) { // 记录黑块信息
						pixels[py * size + px] = 0xff000000; // 设置像素点为黑色
					} else {
						pixels[py * size + px] = 0xffffffff;
					}
				}
			}
			// 设置图片信息
			Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
			// The stride equals size, matching the row-major layout in which the loop filled
			// pixels.
			bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
			return bitmap;
		} catch (WriterException e) {
			// An encoding failure is only printed and the method returns null, so callers must
			// handle a missing bitmap.
			e.printStackTrace();
		}
		return null;
	}



	/**
	 * Treats uninstall as disabled when either device setting is on: the first property must read
	 * "true" and the second "1". A null property becomes an empty string, which matches neither,
	 * so absent settings leave uninstall allowed.
	 */
	public static Boolean isDisableUninstall() {
		String bindDevice =deviceManager
				.getSettingProperty("persist-persist.sys.controluninstall");
		if (bindDevice == null) {
			bindDevice = "";
		}
		boolean isDisableUninstall1 = bindDevice.equals("true");

		String bindDevice2 =deviceManager
				.getSettingProperty("SELDERIX_FORBIDDEN_UNINSTALL");
		if (bindDevice2 == null) {
			bindDevice2 = "";
		}
		boolean isDisableUninstall2 = bindDevice2.equals("1");

		if (isDisableUninstall1) {
			return true;
		}
		if (isDisableUninstall2) {
			return true;
		}
		return false;
	}

	/**
	 * Returns the lowercase hex MD5 of the package's first signature, or null when the name is
	 * empty, the package is missing or it has no signatures; getRawSignature returns null in those
	 * cases and indexing that null throws, which the catch here absorbs.
	 */
	public static String getRawSignatureStr(Context mContext, String packageName) {
		try {
			Signature[] arrayOfSignature = getRawSignature(mContext, packageName);
			String token = getSignValidString(arrayOfSignature[0].toByteArray());
			return token;
		} catch (Exception localException2) {
			localException2.printStackTrace();
		}
		return null;
	}

	/**
	 * Returns null for a null or empty name and for an unknown package; flag 64 is the value of
	 * PackageManager.GET_SIGNATURES, which asks for the signatures array to be filled.
	 */
	public static Signature[] getRawSignature(Context mContext, String packageName) {

		if ((packageName == null) || (packageName.length() == 0)) {
			return null;
		}
		try {
			PackageInfo localPackageInfo = mContext.getPackageManager()
					.getPackageInfo(packageName, 64);
			if (localPackageInfo == null)
				return null;
			return localPackageInfo.signatures;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Hashes the raw signature bytes with MD5 and hex-encodes the 16-byte digest into 32
	 * characters.
	 */
	private static String getSignValidString(byte[] paramArrayOfByte) {
		MessageDigest localMessageDigest = null;
		try {
			localMessageDigest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException localNoSuchAlgorithmException) {
			localNoSuchAlgorithmException.printStackTrace();
		}

		localMessageDigest.update(paramArrayOfByte);
		return toHexString(localMessageDigest.digest());
	}

	/**
	 * Scans every installed package and keeps those whose system flag matches type: "noSystem"
	 * selects apps without FLAG_SYSTEM, "system" selects those with it, and any other value
	 * returns an empty list. type must be non-null. Every label is loaded before filtering, so all
	 * packages are read whichever type is requested.
	 */
	public static List<LocalInstalledAppInfo> getLocalInstallAppInfo(
			Context mContext, String type) {
		List<LocalInstalledAppInfo> appInfoList = new ArrayList<LocalInstalledAppInfo>();
		List<PackageInfo> packages = mContext.getPackageManager()
				.getInstalledPackages(0);
		for (int i = 0; i < packages.size(); i++) {
			PackageInfo packageInfo = packages.get(i);
			LocalInstalledAppInfo tmpInfo = new LocalInstalledAppInfo();
			tmpInfo.appName = packageInfo.applicationInfo.loadLabel(
					mContext.getPackageManager()).toString();
			tmpInfo.packageName = packageInfo.packageName;
			tmpInfo.versionName = packageInfo.versionName;
			tmpInfo.versionCode = packageInfo.versionCode;
			tmpInfo.firstInstallTime = packageInfo.firstInstallTime;
			if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
				tmpInfo.type = "noSystem";
				if (type.equals("noSystem")) {
					appInfoList.add(tmpInfo);
				}
			} else {
				tmpInfo.type = "system";
				if (type.equals("system")) {
					appInfoList.add(tmpInfo);
				}
			}
		}
		return appInfoList;
	}

	/**
	 * Returns this app's own versionName, or null when the lookup fails.
	 */
	public static String getVersionName(Context context) {

		// 获取packagemanager的实例
		String versionName = null;
		PackageManager packageManager = context.getPackageManager();
		// getPackageName()是你当前类的包名，0代表是获取版本信息
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);
			versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}


	/**
	 * Returns this app's own versionCode, or 0 when the lookup fails.
	 */
	public static int getVersionCode(Context context) {
		int appVersion = 0;
		try {
			appVersion = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appVersion;
	}

	/**
	 * Divides by the display density and adds 0.5 before truncating, which rounds to the nearest
	 * dip; 45 px at density 1.5 gives 30.5, then 30.
	 */
	public static int px2dip(Context context, float pxValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * Multiplies by density and rounds the same way; 10 dp at density 1.5 gives 15.5, then 15.
	 */
	protected int dp2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * Returns null when the package is not installed; the exception is only printed.
	 */
	public static Drawable getIcon(Context mContext, String packageName) {
		PackageManager packageManager = mContext.getPackageManager();
		Drawable icon = null;
		try {
			ApplicationInfo applicationInfo = packageManager
					.getApplicationInfo(packageName,
							PackageManager.GET_META_DATA);
			icon = packageManager.getApplicationIcon(applicationInfo);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return icon;
	}

	/**
	 * Looks up this app's own package and returns its name, or an empty string if that lookup
	 * fails.
	 */
	public static String getPackageName(Context context) {
		String packageName = "";
		PackageManager packageManager = context.getPackageManager();
		// getPackageName()是你当前类的包名，0代表是获取版本信息
		PackageInfo packInfo;
		try {
			packInfo = packageManager.getPackageInfo(context.getPackageName(),
					0);
			packageName = packInfo.packageName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return packageName;
	}

	/**
	 * Maps the configured locale language to a tag: a language ending in "zh" becomes zh_CN, and
	 * every other language, English included, becomes en_US.
	 */
	public static String getLanguage() {
		String language = BaseApplication.getInstance()
				.getApplicationContext().getResources().getConfiguration().locale
				.getLanguage();
		if (language.endsWith("zh")) {
			language = "zh_CN";
		} else if (language.endsWith("en")) {
			language = "en_US";
		} else {
			language = "en_US";
		}
		return language;
	}

	/**
	 * Compares the device manager's top package name with packagename. If that call throws, the
	 * name stays empty and the result is false unless packagename is itself empty.
	 */
	public static boolean getTopApp(Context context, String packagename) {
		String topActivity = "";
		try {
			DeviceManager deviceManager = new DeviceManager();
			topActivity = deviceManager.getTopPackageName();
		} catch (NoSuchMethodError e) {
			LogUtil.e(e.toString());
		} catch (Exception e) {
			LogUtil.e(e.toString());
		}
		LogUtil.e(topActivity);
		if (topActivity.equals(packagename)) {
			return true;
		} else {

			return false;
		}

	}

	/**
	 * Classifies a recommended app against the installed copy. Version 0, meaning not installed,
	 * gives has_not_install, and so does a signature that differs from the model's. Otherwise a
	 * newer model version gives upgrade, an equal one install_sucessfully and an older one
	 * has_not_install. The signature check is skipped when the model carries no sign.
	 */
	public static String judgeRecommendStatus(
			Context context, RecommendAppModel appInfo) {
		int versionCode = getVersionCodeByPackageName(context,
				appInfo.getAppPackage());
		if (versionCode == 0) {
			return "has_not_install";
		} else if (appInfo.getSign() != null) {
			String sign = AppUtil.getSignByPackageName(context, appInfo.getAppPackage());
			if (!(appInfo.getSign().equals(sign))) {
				return "has_not_install";
			}
		}
		// The model's version is a string: it is parsed as an integer for the greater and less
		// tests, while the equality test compares its raw text with the installed code;
		// non-numeric text throws NumberFormatException.
		if (Integer.parseInt(appInfo.getAppVersionCode().trim()) > versionCode) {

			return "upgrade";
		} else if (appInfo.getAppVersionCode().compareTo("" + versionCode) == 0) {

			return "install_sucessfully";
		} else if (Integer.parseInt(appInfo.getAppVersionCode().trim()) < versionCode) {

			return "has_not_install";
		} else {
			return "has_not_install";
		}

	}

	/**
	 * Classifies an app from the installed list. Version 0 gives has_not_install; otherwise the
	 * app is sought among non-system packages, where a newer model version gives upgrade and an
	 * equal or older one gives install_sucessfully. A system package, or a version string that
	 * passes none of the three tests, ends as has_not_install.
	 */
	public static String judgeRecommendStatus(
			Context context, InstalledAppModel appInfo) {
		int versionCode = getVersionCodeByPackageName(context,
				appInfo.getAppPackage());
		if (versionCode == 0) {
			return "has_not_install";
		}
		// Builds the whole non-system package list on each call just to find one entry, so the
		// cost grows with the number of installed apps.
		List<LocalInstalledAppInfo> list = getLocalInstallAppInfo(context,
				"noSystem");
		for (LocalInstalledAppInfo lInfo : list) {

			if (lInfo.packageName.equals(appInfo.getAppPackage())) {
				if (Integer.parseInt(appInfo.getAppVersionCode().trim()) > lInfo.versionCode) {
					return "upgrade";

				} else if (appInfo.getAppVersionCode().compareTo(
						"" + lInfo.versionCode) == 0) {
					return "install_sucessfully";

				} else if (Integer.parseInt(appInfo.getAppVersionCode().trim()) < lInfo.versionCode) {
					return "install_sucessfully";

				}

			}
		}

		return "has_not_install";
	}

	/**
	 * @param packageName
	 * @return App version
	 * @title getVersionCodeByPackageName
	 */
	public static int getVersionCodeByPackageName(Context context,
			String packageName) {
		// Returns 0 for a package that is not installed, and the judgeRecommendStatus methods read
		// 0 as that marker.
		PackageManager pm = context.getPackageManager();
		int version = 0;
		try {
			version = pm.getPackageInfo(packageName,
					16384).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			LogUtil.e(e.toString());
			return 0;
		}
		return version;
	}

	/**
	 * @param packageName
	 * @return MD5 hex string of the app's first signature, or "" on failure
	 * @title getSignByPackageName
	 */
	public static String getSignByPackageName(Context context,
			String packageName) {
		// Starts empty and stays empty on any exception, such as a missing package or a null or
		// empty signatures array.
		String sign = "";
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo packageinfo = pm.getPackageInfo(packageName,
					16384);
			packageinfo = pm.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES);
			Signature[] signatures = packageinfo.signatures;
			sign = getSignValidString(signatures[0].toByteArray());

		} catch (Exception e) {
			LogUtil.e(e.toString());
			return sign;

		}
		return sign;
	}

	public static void installApk(Context context, String apkAbsolutePath) {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		String type = "application/vnd.android.package-archive";
		Uri data = Uri.parse("file://" + apkAbsolutePath);
		intent.setDataAndType(data, type);
		context.startActivity(intent);
	}

	/**
	 * Writes each byte as two lowercase hex digits, masking with 0xFF so negative bytes map to
	 * 0-255 and padding single digits with 0; byte -1 becomes ff and 10 becomes 0a. The loop ends
	 * only through the return once every byte is written, and a null array gives null.
	 */
	private static String toHexString(byte[] arrayOfByte) {
		if (arrayOfByte == null)
			return null;
		StringBuilder localStringBuilder = new StringBuilder(2
				* arrayOfByte.length);
		for (int i = 0;; i++) {
			if (i >= arrayOfByte.length)
				return localStringBuilder.toString();
			String str = Integer.toString(0xFF & arrayOfByte[i], 16);
			if (str.length() == 1)
				str = "0" + str;
			localStringBuilder.append(str);
		}
	}

	/**
	 * Starts the package's launcher activity in a new task, resetting that task if needed; a
	 * package without a launch intent is silently ignored.
	 */
	public static void openApp(Context context, String packName)
			throws Exception {
		PackageManager pm = context.getPackageManager();
		Intent mainIntent = pm.getLaunchIntentForPackage(packName);
		if (mainIntent != null) {
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			context.startActivity(mainIntent);
		}
	}
	/**
	 * Checks whether this activity's own class is the top activity.
	 */
	public static boolean isForeground(Activity context) {
		return isForeground(context, context.getClass().getName());
	}

	/**
	 * Reads only the first running task and compares its top activity's class name with className;
	 * a null context or an empty name gives false.
	 */
	public static boolean isForeground(Context context, String className) {
		if (context == null || TextUtils.isEmpty(className))
			return false;

		ActivityManager am = (ActivityManager) context
				.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
		if (list != null && list.size() > 0) {
			ComponentName cpn = list.get(0).topActivity;
			if (className.equals(cpn.getClassName()))
				return true;
		}

		return false;
	}

	/**
	 * Opens the system uninstall screen for a package: URI, in a new task kept out of the recents
	 * list.
	 */
	public static void uninstallApk(Context context, String packageNameStr) {
		Uri packageURI = Uri.fromParts("package", packageNameStr, null);
		Intent uninstallIntent = new Intent(Intent.ACTION_DELETE, packageURI);
		uninstallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
		context.startActivity(uninstallIntent);
	}

}
