/*
 * Collects device and app information: Android build strings, a language code, SIM identifiers and
 * a carrier label, the list of user-installed apps, battery level, traffic totals and storage
 * sizes. Instance methods that read mContext or mPm need init to have run on the singleton first,
 * and init keeps the first Context and PackageManager it gets. getLanguage and getPrintSize are
 * static and need no init; getLanguage reads the application Resources instead. Traffic totals
 * combine the live TrafficStats counters with values stored in preferences under fixed keys.
 */
package com.selderix.appmarket.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.device.DeviceManager;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.AppInfo;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceUtil {
    private static DeviceUtil instance;
    private Context mContext;
    private DeviceManager mDeviceManager;
    private PackageManager mPm;

    private DeviceUtil() {

    }

    /**
     * 单例模式 Instance
     *
     * @return DeviceUtil单例模式对象
     */
    public static DeviceUtil getInstance() {
        // Created on first call without locking, then reused for every later call.
        if (instance == null) {
            instance = new DeviceUtil();
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param context 上下文实例
     */
    public void init(Context context) {
        // Each field is set only while it is null, so a later init with another Context keeps the
        // objects from the first call.
        if (mContext == null) {
            mContext = context;
        }

        if (mDeviceManager == null) {
            mDeviceManager = new DeviceManager();
        }

        if (mPm == null) {
            mPm = context.getPackageManager();
        }
    }

    public static String getLanguage() {
        Configuration config = BaseApplication.getInstance().getResources().getConfiguration();
        Locale locale = config.locale;
        String lang = locale.getLanguage();
        // Any language that does not end in zh maps to en_US. For example, fr gives en_US, and zh
        // gives zh_CN whatever the region.
        if (lang.endsWith("zh")){
            return "zh_CN";
        }else if (lang.endsWith("en")) {
            return "en_US";
        }
        return "en_US";
    }

    /**
     * 获取安卓版本号
     *
     * @return 安卓版本号
     */
    public String getAndroidVersionCode() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 获取系统版本号(Build.ID)
     *
     * @return 系统版本号
     */
    public String getSelderixVersionCode() {
        return Build.ID;
    }

    /**
     * 获取IMEI
     *
     * @return IMEI号
     */
    public String getIMEI() {
        TelephonyManager mTm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // The telephony value is returned as is and may be null, unlike getIMSI, which replaces
        // null with an empty string.
        return mTm.getDeviceId();
    }

    /**
     * 获取IMSI
     *
     * @return IMSI号
     */
    public String getIMSI() {
        TelephonyManager mTm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = mTm.getSubscriberId();
        if(imsi == null) {
            imsi = "";
        }
        return imsi;
    }

    public String getOperation() {
        TelephonyManager mTm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = mTm.getSubscriberId();
        String endOperation = "无";
        if (imsi != null) {
            // Matches on the first five IMSI digits, the country and network code. Each prefix
            // group sets the carrier label marked beside it; for example, an IMSI starting 46001
            // lands in the second group. Any other prefix gets the unknown label, and a null IMSI
            // gets the no-SIM label.
            if (imsi.startsWith("46000") || imsi.startsWith("46002") || imsi.startsWith("46004") || imsi.startsWith("46007")) {
                endOperation = "中国移动"/*CMCC*/;
            } else if (imsi.startsWith("46001") || imsi.startsWith("46006") || imsi.startsWith("46009")) {
                endOperation = "中国联通"/*CUCC*/;
            } else if (imsi.startsWith("46003") || imsi.startsWith("46005") || imsi.startsWith("46011")) {
                endOperation = "中国电信"/*CTCC*/;
            } else if (imsi.startsWith("46020")) {
                endOperation = "中国铁通"/*CTT*/;
            }else {
                endOperation = "未知";
            }
        } else {
            endOperation = "无"/*No_simcard*/;
        }
        return endOperation;
    }

    /**
     * 取得安装程序列表
     *
     * @return 安装程序列表
     */
    public List<AppInfo> getInstallApps() {

        List<AppInfo> appList = new ArrayList<AppInfo>();
        // Flag 0 lists only packages that are currently installed.
        List<ApplicationInfo> packages = mPm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            AppInfo appInfo = new AppInfo();
            appInfo.setappName(packageInfo.loadLabel(mPm).toString());
            String packageName = packageInfo.packageName;
            appInfo.setappPackageName(packageName);


            PackageInfo packageInfo2 = null;
            // If the package is gone by now, the version is left unset, but the app can still be
            // added below.
            try {
                packageInfo2 = mPm.getPackageInfo(packageName, 0);
                appInfo.setappVersion(packageInfo2.versionName);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }

            // Apps that fail filterApp are skipped, so each AppInfo in the list has
            // setUserApp(true).
            boolean filterApp = filterApp(packageInfo);
            if (filterApp) {
                appInfo.setUserApp(filterApp);
                appList.add(appInfo);
            }

        }
        return appList;
    }


    private boolean filterApp(ApplicationInfo info) {
        // An updated system app counts as a user app; any other app counts only if FLAG_SYSTEM is
        // clear, so plain preinstalled apps return false.
        if ((info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0) {
            return true;
        } else if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
            return true;
        }
        return false;
    }

    /**
     * 取得电池电量
     *
     * @return 电池电量
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    public String getPowerState() {

        String batteryLevel;

        // Passing a null receiver registers nothing and returns the last sticky battery broadcast.
        Intent batteryInfoIntent = mContext.getApplicationContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        int level = batteryInfoIntent.getIntExtra("level", 0);
        int scale = batteryInfoIntent.getIntExtra("scale", 1);

        double powerState = -1;
        if (level >= 0 && scale > 0) {
            // The integer division truncates before the result widens to double: level 57 of scale
            // 100 gives 57, and level 1 of scale 3 gives 33.
            powerState = (level * 100) / scale;
        }


        // Dividing by 100 yields a fraction string, e.g. 57 becomes "0.57". When level or scale is
        // out of range, the -1 start value gives "-0.01".
        batteryLevel = (double) powerState / 100 + "";

        return batteryLevel;
    }

    //获取 Mobile 流量
    public long getDataUsage(){
        // TrafficStats counts since boot; the preference value under before_shutdown_mobile, 0 if
        // absent, is added to those counters.
        return  TrafficStats.getMobileRxBytes()+TrafficStats.getMobileTxBytes() +  PreferenceUtil.getLong("before_shutdown_mobile", 0);
    }

    //获取 Wifi 流量
    public long getWifiUsage(){

        long dataUsage = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();

        long total = TrafficStats.getTotalRxBytes() + TrafficStats.getTotalTxBytes();

        // Every non-mobile byte is counted as Wi-Fi: a total of 10,000 with 3,000 mobile gives
        // 7,000, before the before_shutdown_wifi value is added.
        long wifiUsage =  total -  dataUsage ;
        return wifiUsage + PreferenceUtil.getLong("before_shutdown_wifi", 0);
    }

    public void getTimeForCall(){

    }

    // 获得sdk总的容量
    public String getSDTotalSize(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        // The byte count is block size times block count. It is formatted with the passed context
        // rather than mContext, so this method does not depend on init.
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        return Formatter.formatFileSize(context, blockSize * totalBlocks);
    }

    // 获得sdk可用容量
    public String getSDAvailableSize(Context context) {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        return Formatter.formatFileSize(context, blockSize * availableBlocks);
    }

    /**
     * 功能简述：Byte转成 B、K、M、G 格式方法
     */
    public static String getPrintSize(long size) {
        // 如果字节数少于1024，则直接以B为单位，否则先除于1024
        if (size < 1024) {
            return String.valueOf(size) + "B";
        }
        // size / 1024.0 is floating-point division, so the fraction is kept before formatting. For
        // example, 1536 gives "1.50KB".
        double kbSize = size / 1024.0;
        // 如果原字节数除于1024之后，少于1024，则可以直接以KB作为单位
        // 接下去以此类推
        if (kbSize < 1024) {
            return new DecimalFormat("0.00").format(kbSize) + "KB";
        }
        // For example, 5,242,880 bytes gives 5120 KB and then "5.00MB". Anything from 1024 MB up
        // is reported in GB, with no larger unit.
        double mbSize = kbSize / 1024;
        if (mbSize < 1024) {
            return new DecimalFormat("0.00").format(mbSize) + "MB";
        }
        return new DecimalFormat("0.00").format(mbSize / 1024) + "GB";
    }
}
