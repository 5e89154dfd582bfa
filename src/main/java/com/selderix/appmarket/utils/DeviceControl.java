/*
 * Wraps an android.device.DeviceManager so that device-policy calls (lock task mode, launcher,
 * APN, radios, keys, installer lists, wipe, lock screen) go to one shared manager. Any Exception
 * or Error from the manager is caught, logged and turned into a fallback value, so it never
 * reaches the caller. The single instance from getInstance holds no state of its own; the only
 * shared state is the manager in Holder, created on first use. Getters return the manager's value
 * unchanged on success and a fixed fallback on failure, so a caller cannot tell a failure from a
 * real result with the same value. getSettingProperty alone retries through
 * android.os.SystemProperties, and setBootanimation alone uses a separate UFSManager instead of
 * the shared manager.
 */
package com.selderix.appmarket.utils;

import android.content.ComponentName;
import android.device.DeviceManager;
import android.device.UFSManager;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class DeviceControl {


    /**
     * Created eagerly at class load. DeviceControl has no instance fields, so callers share state
     * only through Holder's manager.
     */
    private static final DeviceControl INSTANCE = new DeviceControl();

    /**
     * Holder is initialised by the JVM on first access, so the shared DeviceManager is created
     * lazily and only once, without explicit locking. If DeviceManager cannot be constructed, the
     * failure surfaces inside the wrapper methods, where it is caught and logged.
     */
    private static final class Holder {

        /**
         * If this constructor throws, the first access raises ExceptionInInitializerError and
         * later accesses raise NoClassDefFoundError. Both are Errors, so each wrapper that reads
         * this field still catches them, logs and falls back.
         */
        private static final DeviceManager DEVICE_MANAGER = new DeviceManager();
    }

    private DeviceControl() {

    }

    public static DeviceControl getInstance() {
        return INSTANCE;
    }

    public String getDeviceId() {
        // Starts as a fixed fallback string, which is returned only if the manager call throws; a
        // null from the manager is passed on unchanged.
        String ID = "test11";
        try {
            ID =  Holder.DEVICE_MANAGER.getDeviceId();
        } catch (Exception | Error e){
            LogUtil.d("error getDeviceId");
        }
        return ID;
    }

    /**
     * Like the other void wrappers, this only logs a failure, so the caller gets no signal that
     * the change did not happen. The arguments reach the manager unchecked.
     */
    public void setLockTaskMode(String string, boolean isopen) {
        try {
            Holder.DEVICE_MANAGER.setLockTaskMode(string, isopen);
        } catch (Exception | Error e){
            LogUtil.d("error setLockTaskMode");
        }
    }

    public void setLockTaskModePassword(String string) {
        try {
            Holder.DEVICE_MANAGER.setLockTaskModePassword(string);
        } catch (Exception | Error e){
            LogUtil.d("error setLockTaskModePassword");
        }
    }

    public void setAutoRunningApp(ComponentName componentName, int type) {
        try {
            Holder.DEVICE_MANAGER.setAutoRunningApp(componentName, type);
        } catch (Exception | Error e){
            LogUtil.d("error setAutoRunningApp");
        }
    }

    /**
     * The result is false only when setDefaultLauncher throws.
     */
    public boolean setDefaultLauncher(ComponentName componentName) {
        try {
            Holder.DEVICE_MANAGER.setDefaultLauncher(componentName);
            return true;
        } catch (Exception | Error e){
            LogUtil.d("error setDefaultLauncher");
        }
        return false;
    }

    public boolean removeDefaultLauncher(String packageName) {
        try {
            // The manager's boolean is returned as is, so false means either that the manager
            // reported false or that the call threw.
            return Holder.DEVICE_MANAGER.removeDefaultLauncher(packageName);
        } catch (Exception | Error e){
            LogUtil.d("error removeDefaultLauncher");
        }
        return  false;
    }

    public boolean setSettingProperty(String string, String string2) {
        try {
            return Holder.DEVICE_MANAGER.setSettingProperty(string, string2);
        } catch (Exception | Error e){
            LogUtil.d("error setSettingProperty");
        }
        return  false;
    }

    //读取系统设置属性，失败时改读系统属性
    public String getSettingProperty(String name) {
        try {
            // Returns the manager's value, null included; the system-property fallback below runs
            // only when this call throws.
            return Holder.DEVICE_MANAGER.getSettingProperty(name);
        }catch (Exception | Error e){
            LogUtil.d("Exception getSettingProperty");
        }catch (Throwable error){
            LogUtil.d("Throwable getSettingProperty");
        }

        // Fallback: reads the same key as a system property, with the empty string as the result
        // if the reflective lookup fails.
        return getSystemProperties(name,"");

    }

    private String getSystemProperties(String key, String defaultValue) {
        try {
            // android.os.SystemProperties is a hidden platform class, so it is reached by
            // reflection. Its static get(String) is invoked with a null receiver.
            Class SystemProperties = Class.forName("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", String.class);

            return (String) get.invoke( null, key);

        } catch (Exception | Error e) {
            e.printStackTrace();
        }
        return defaultValue;
    }

    public void setAllowInstallApps(String packageName, int type, int i) {
        try {
            Holder.DEVICE_MANAGER.setAllowInstallApps(packageName, type, i);
        } catch (Exception | Error e){
            LogUtil.d("error setAllowInstallApps");
        }
    }

    public List<String> getAllowInstallApps(int type) {
        try {
            return Holder.DEVICE_MANAGER.getAllowInstallApps(type);
        } catch (Exception | Error e){
            LogUtil.d("error getAllowInstallApps");
        }
        // Collections.emptyList is immutable, so a caller that adds to this fallback list gets
        // UnsupportedOperationException.
        return Collections.emptyList();
    }

    public int deleteAPN(String s, String[] strings) {
        try {
            return Holder.DEVICE_MANAGER.deleteAPN(s, strings);
        } catch (Exception | Error e){
            LogUtil.d("error deleteAPN");
        }
        // -1 is returned only for a thrown call; otherwise the manager's int result is passed
        // through unchanged.
        return -1;
    }

    public String queryAPN(String s, String[] strings) {
        try {
            return Holder.DEVICE_MANAGER.queryAPN(s, strings);
        } catch (Exception | Error e){
            LogUtil.d("error deleteAPN");
        }
        return "";
    }

    public void wipeData() {
        try {
            Holder.DEVICE_MANAGER.wipeData();
        } catch (Exception | Error e){
            LogUtil.d("error wipeData");
        }
    }

    /**
     * Passes type straight to the manager; wipeData() above calls the manager's no-argument form
     * rather than supplying a default type.
     */
    public void wipeData(int type) {
        try {
            Holder.DEVICE_MANAGER.wipeData(type);
        } catch (Exception | Error e){
            LogUtil.d("error wipeData");
        }
    }

    public boolean setAPN(String name, String apn, String proxy, int port, String mmsProxy, String mmsPort, String mmsc, String mcc, String mnc, String auth, String type, int apn_protocol, int apn_roaming_protocol, String user, String password, int mvno, String mvno_value,boolean carrier_enabled) {
        try {
            // All eighteen arguments are forwarded in declaration order. The result is the
            // manager's boolean, or false when the call throws.
            return Holder.DEVICE_MANAGER.setAPN(name, apn, proxy,port, mmsProxy,
                    mmsPort, mmsc,  mcc, mnc, auth, type, apn_protocol, apn_roaming_protocol, user, password, mvno, mvno_value,carrier_enabled);
        } catch (Exception | Error e){
            LogUtil.d("error setAPN");
        }
        return false;
    }

    public void shutdown(boolean reboot) {
        try {
            Holder.DEVICE_MANAGER.shutdown(reboot);
        } catch (Exception | Error e){
            LogUtil.d("error shutdown");
        }
    }

    public void clearLock() {
        try {
            Holder.DEVICE_MANAGER.clearLock();
        } catch (Exception | Error e){
            LogUtil.d("error clearLock");
        }
    }

    public void controlWifi(boolean open) {
        try {
            Holder.DEVICE_MANAGER.controlWifi(open);
        } catch (Exception | Error e){
            LogUtil.d("error controlWifi");
        }
    }

    public void controlMobileDate(boolean open) {
        try {
            Holder.DEVICE_MANAGER.controlMobileDate(open);
        } catch (Exception | Error e){
            LogUtil.d("error controlMobileDate");
        }
    }

    public void controlAdb(boolean open) {
        try {
            Holder.DEVICE_MANAGER.controlAdb(open);
        } catch (Exception | Error e){
            LogUtil.d("error controlMobileDate");
        }
    }

    public void controlUSB(boolean open) {
        try {
            Holder.DEVICE_MANAGER.controlUSB(open);
        } catch (Exception | Error e){
            LogUtil.d("error controlUSB");
        }
    }

    public void controlBT(boolean open) {
        try {
            Holder.DEVICE_MANAGER.controlBT(open);
        } catch (Exception | Error e){
            LogUtil.d("error controlBT");
        }
    }


    public void enableStatusBar(boolean open) {
        try {
            Holder.DEVICE_MANAGER.enableStatusBar(open);
        } catch (Exception | Error e){
            LogUtil.d("error enableStatusBar");
        }
    }


    public void enableHomeKey(boolean open) {
        try {
            Holder.DEVICE_MANAGER.enableHomeKey(open);
        } catch (Exception | Error e){
            LogUtil.d("error enableHomeKey");
        }
    }



    public void setRightKeyEnabled(boolean open) {
        try {
            Holder.DEVICE_MANAGER.setRightKeyEnabled(open);
        } catch (Exception | Error e){
            LogUtil.d("error setRightKeyEnabled");
        }
    }
    /**
     * The manager's result is returned; true is returned when the call throws.
     */
    public boolean getRightKeyEnabled() {
        try {
            return Holder.DEVICE_MANAGER.getRightKeyEnabled();
        } catch (Exception | Error e){
            LogUtil.d("error setLeftKeyEnabled");
        }
        // A failed read reports the key as enabled, so callers that branch on this value take the
        // enabled path when the manager is unavailable.
        return true;
    }


    public void setLeftKeyEnabled(boolean open) {
        try {
            Holder.DEVICE_MANAGER.setLeftKeyEnabled(open);
        } catch (Exception | Error e){
            LogUtil.d("error setLeftKeyEnabled");
        }
    }

    /**
     * Like getRightKeyEnabled, this returns the manager's result, or true when the call throws.
     */
    public boolean getLeftKeyEnabled() {
        try {
            return Holder.DEVICE_MANAGER.getLeftKeyEnabled();
        } catch (Exception | Error e){
            LogUtil.d("error setLeftKeyEnabled");
        }
        return true;
    }


    public void enableMobileDate(boolean open) {
        try {
            Holder.DEVICE_MANAGER.enableMobileDate(open);
        } catch (Exception | Error e){
            LogUtil.d("error enableMobileDate");
        }
    }


    public void setPackageInstaller(String packageName, int mode) {
        try {
            Holder.DEVICE_MANAGER.setPackageInstaller(packageName, mode);
        }catch (Exception | Error e){
            LogUtil.d("error setPackageInstaller");
        }
    }

    public List<String> getPackageInstaller() {
        try {
            return Holder.DEVICE_MANAGER.getPackageInstaller();
        }catch (Exception | Error e){
            LogUtil.d("error setPackageInstaller");
        }
        return Collections.emptyList();
    }

    public String getTopPackageName() {
        try {
            return Holder.DEVICE_MANAGER.getTopPackageName();
        }catch (Exception | Error e){
            LogUtil.d("error getTopPackageName");
        }
        return "";
    }

    public void saveLockPattern(String string) {
        try {
            Holder.DEVICE_MANAGER.saveLockPattern(string);
        }catch (Exception | Error e){
            LogUtil.d("error saveLockPattern");
        }
    }

    public void saveLockPassword(String string, int mode) {
        try {
            Holder.DEVICE_MANAGER.saveLockPassword(string, mode);
        }catch (Exception | Error e){
            LogUtil.d("error saveLockPassword");
        }
    }

    public int setBootanimation(String path) {
        try {
            // A new UFSManager is built on every call rather than held in Holder. A failure while
            // constructing it is caught by the same block and yields -1.
            UFSManager manager = new UFSManager();
            return manager.setBootanimation(path);
        }catch (Exception | Error e){
            LogUtil.d("error saveLockPassword");
        }

        return -1;
    }

    public List<String> getAutoRunningApp() {
        try {
            return Holder.DEVICE_MANAGER.getAutoRunningApp();
        }catch (Exception | Error e){
            LogUtil.d("error saveLockPassword");
        }
        // Same immutable empty-list fallback as the other list getters.
        return Collections.emptyList();
    }
}
