/*
 * Wraps silent install and uninstall. From API 26 it calls DeviceManager. Below that it
 * reflectively invokes PackageManager's installPackage and deletePackage with Binder observer
 * stubs. Both paths report through the inner stubs, which forward to the observer registered by
 * the setters; a result that arrives with no observer set is dropped.
 */
package com.selderix.appmarket.utils.install.impl;

import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.OnInstallObserver;
import android.content.pm.OnUnInstallPackageObserver;
import android.content.pm.PackageManager;
import android.device.DeviceManager;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.utils.LogUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ApplicationManager {
    /**
     * Both success constants are 1; the observer implementations compare the callback's returnCode
     * against them.
     */
    public static final int INSTALL_SUCCEEDED = 1;
    public static final int DELETE_SUCCEEDED = 1;
    /**
     * Instance field passed as the int flags argument of the reflective installPackage call.
     */
    public final int INSTALL_REPLACE_EXISTING = 2;

    private DeviceManager deviceManager;
    private PackageInstallObserver installObserver;
    private PackageDeleteObserver deleteObserver;

    private OnInstallObserver onPackagedObserver;
    private OnUnInstallPackageObserver onUnInstallPackageObserver;

    /**
     * Kept as fields but looked up again on every call.
     */
    private Method method;
    private Method uninstallmethod;
    private PackageManager pm;

    /**
     * Both stubs are created once and read the observer fields only when a callback arrives, so
     * the setters may run after construction.
     */
    public ApplicationManager() throws SecurityException,NoSuchMethodException{
        deviceManager = new DeviceManager();
        installObserver = new PackageInstallObserver();
        deleteObserver = new PackageDeleteObserver();
        // 获取PackageManager
        pm = (PackageManager) BaseApplication.getInstance().getPackageManager();
    }

    /**
     * 设置安装结果回调
     * @param onPackagedObserver 安装结果回调
     */
    public void setOnInstallPackagedObserver(OnInstallObserver onPackagedObserver){
        this.onPackagedObserver = onPackagedObserver;
    }

    public void setOnUnInstallPackageObserver(OnUnInstallPackageObserver onUnInstallPackageObserver){
        this.onUnInstallPackageObserver = onUnInstallPackageObserver;
    }
    /**
     * 静默安装
     */
    public void installPackage(String path) throws IllegalArgumentException, NoSuchMethodError, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        // Branches on the API level: O and above use DeviceManager, older devices use the
        // reflection path through File and Uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            LogUtil.e("进入8.0以上安装方法");
                // The path is passed as given without an existence check; the result arrives via
                // installObserver.
                deviceManager.installApplication(path,false,installObserver);
        }else {
            installPackage(new File(path));
        }

    }

    public void installPackage(File file) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        // The file existence check happens only on the pre-O path; a missing file throws
        // IllegalArgumentException with no message.
        if(!file.exists()){
            throw new IllegalArgumentException();
        }
        installPackage(Uri.fromFile(file));
    }

    public void installPackage(Uri uri) throws IllegalArgumentException, IllegalAccessException,
            InvocationTargetException, NoSuchMethodException {
        Class[] temp = new Class[] { Uri.class, IPackageInstallObserver.class, int.class, String.class };
        // Looks up a public method on pm's runtime class with exactly these parameter types; it
        // throws NoSuchMethodException if the signature is absent.
        method = pm.getClass().getMethod("installPackage", temp);
        // Failures inside the invoked method come back wrapped in InvocationTargetException; null
        // fills the String parameter.
        method.invoke(pm, uri, installObserver,
                INSTALL_REPLACE_EXISTING, null);
    }

    /**
     * 静默卸载应用
     */
    public void uninstallPackage(String packageName) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException, NoSuchMethodError, NoSuchMethodException{
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            deviceManager.uninstallApplication( packageName, false, deleteObserver);
        }else {
            // Same reflective pattern for deletion, with flags passed as 0.
            Class[] temp = new Class[] { String.class,IPackageDeleteObserver.class, int.class };
            uninstallmethod = pm.getClass().getMethod("deletePackage", temp);
            uninstallmethod.invoke(pm, packageName, deleteObserver,0);
        }
    }

    /**
     * Binder stub that relays the install result to the registered OnInstallObserver, if any.
     */
    class PackageInstallObserver extends IPackageInstallObserver.Stub{
        @Override
        public void packageInstalled(String packageName, int returnCode) throws RemoteException {
            if (onPackagedObserver != null) {
                onPackagedObserver.packageInstalled(packageName, returnCode);
            }
        }
    }

    /**
     * Binder stub that relays the delete result to the registered OnUnInstallPackageObserver, if
     * any.
     */
    class PackageDeleteObserver extends IPackageDeleteObserver.Stub{
        @Override
        public void packageDeleted(String packageName, int returnCode) throws RemoteException {
            if (onUnInstallPackageObserver != null) {
                onUnInstallPackageObserver.packageDeleted(packageName,returnCode);
            }
        }
    }

}
