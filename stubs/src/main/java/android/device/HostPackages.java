/*
 * Part of the stand-in for the handheld vendor's android.device API (see DeviceManager): the silent
 * installer and uninstaller. On the host (Robolectric) it installs into and removes from the host's
 * package manager through Robolectric's package-manager shadow, reached by reflection so that this
 * module needs no test dependency, and sends the package broadcasts the system would send. Where
 * there is no such shadow (a device without the vendor API) every request fails.
 */
package android.device;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipException;

final class HostPackages {

    private static final String TAG = "DeviceManager";

    // PackageManager result codes (values as in the platform)
    static final int INSTALL_SUCCEEDED = 1;
    static final int INSTALL_FAILED_INVALID_APK = -2;
    static final int INSTALL_FAILED_INVALID_URI = -3;
    static final int INSTALL_FAILED_OLDER_SDK = -12;
    static final int INSTALL_FAILED_VERSION_DOWNGRADE = -25;
    static final int INSTALL_PARSE_FAILED_NOT_APK = -100;
    static final int INSTALL_PARSE_FAILED_BAD_MANIFEST = -101;
    static final int INSTALL_FAILED_INTERNAL_ERROR = -110;
    static final int INSTALL_FAILED_USER_RESTRICTED = -111;
    static final int DELETE_SUCCEEDED = 1;
    static final int DELETE_FAILED_INTERNAL_ERROR = -1;

    /** Folder (under the app's data) holding the copies of installed APKs, one sub-folder each. */
    private static final String APK_FOLDER = "device_apps";

    /** First uid given to an installed app (the platform's app uids start at 10000). */
    private static final int FIRST_APP_UID = 10100;

    private static final Object LOCK = new Object();
    private static int nextUid = FIRST_APP_UID;

    private HostPackages() {
    }

    /** Outcome of one request: the package (null when the APK could not be read) and the code. */
    static final class Result {
        final String packageName;
        final int code;

        Result(String packageName, int code) {
            this.packageName = packageName;
            this.code = code;
        }
    }

    /**
     * Installs (or upgrades) the APK at apkPath into the host package manager. allowList is the
     * device's install allow-list (empty = every package allowed).
     */
    static Result install(Application app, String apkPath, List<String> allowList) {
        if (app == null) {
            return new Result(null, INSTALL_FAILED_INTERNAL_ERROR);
        }
        File apk = apkPath == null ? null : new File(apkPath);
        if (apk == null || !apk.isFile() || !apk.canRead()) {
            Log.w(TAG, "install: no readable file " + apkPath);
            return new Result(null, INSTALL_FAILED_INVALID_URI);
        }
        PackageManager pm = app.getPackageManager();
        Object shadow = shadowOf(pm);
        if (shadow == null) {
            Log.w(TAG, "install: this host has no installer for " + apkPath);
            return new Result(null, INSTALL_FAILED_INTERNAL_ERROR);
        }

        // What the APK declares
        String packageName = null;
        long versionCode = 0;
        String versionName = null;
        CharSequence label = null;
        int minSdk = 0;
        int targetSdk = 0;
        PackageInfo archive = null;
        try {
            archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), 0);
        } catch (RuntimeException e) {
            // some hosts cannot parse archives: the manifest is read below
        }
        if (archive != null && archive.packageName != null) {
            packageName = archive.packageName;
            versionCode = archive.getLongVersionCode();
            versionName = archive.versionName;
            if (archive.applicationInfo != null) {
                label = archive.applicationInfo.nonLocalizedLabel;
                minSdk = archive.applicationInfo.minSdkVersion;
                targetSdk = archive.applicationInfo.targetSdkVersion;
            }
        } else {
            try {
                ApkManifest manifest = ApkManifest.read(apk);
                packageName = manifest.packageName;
                versionCode = manifest.versionCode;
                versionName = manifest.versionName;
                label = manifest.label;
                minSdk = manifest.minSdkVersion;
                targetSdk = manifest.targetSdkVersion;
            } catch (ZipException e) {
                Log.w(TAG, "install: not an APK " + apkPath, e);
                return new Result(null, INSTALL_PARSE_FAILED_NOT_APK);
            } catch (IOException e) {
                Log.w(TAG, "install: bad manifest in " + apkPath, e);
                return new Result(null, INSTALL_PARSE_FAILED_BAD_MANIFEST);
            }
        }
        if (minSdk > Build.VERSION.SDK_INT) {
            return new Result(packageName, INSTALL_FAILED_OLDER_SDK);
        }
        if (!allowList.isEmpty() && !allowList.contains(packageName)) {
            Log.w(TAG, "install: " + packageName + " is not on the install allow-list");
            return new Result(packageName, INSTALL_FAILED_USER_RESTRICTED);
        }

        synchronized (LOCK) {
            PackageInfo existing = installedPackage(pm, packageName);
            if (existing != null && existing.getLongVersionCode() > versionCode) {
                return new Result(packageName, INSTALL_FAILED_VERSION_DOWNGRADE);
            }
            boolean ownPackage = packageName.equals(app.getPackageName());
            long now = System.currentTimeMillis();
            int uid;
            try {
                if (existing == null) {
                    File copy = copyApk(app, packageName, apk);
                    PackageInfo info = new PackageInfo();
                    info.packageName = packageName;
                    info.setLongVersionCode(versionCode);
                    info.versionName = versionName;
                    info.firstInstallTime = now;
                    info.lastUpdateTime = now;
                    ApplicationInfo ai = new ApplicationInfo();
                    ai.packageName = packageName;
                    ai.sourceDir = copy.getAbsolutePath();
                    ai.publicSourceDir = ai.sourceDir;
                    ai.flags = ApplicationInfo.FLAG_INSTALLED | ApplicationInfo.FLAG_HAS_CODE;
                    ai.enabled = true;
                    ai.uid = nextUid++;
                    ai.nonLocalizedLabel = label;
                    ai.minSdkVersion = minSdk;
                    ai.targetSdkVersion = targetSdk > 0 ? targetSdk : minSdk;
                    info.applicationInfo = ai;
                    call(shadow, "installPackage", new Class<?>[]{PackageInfo.class}, info);
                    // a package removed earlier stays hidden while it is on the shadow's list of
                    // deleted packages
                    Object deleted = call(shadow, "getDeletedPackages", new Class<?>[0]);
                    if (deleted instanceof Set) {
                        ((Set<?>) deleted).remove(packageName);
                    }
                } else {
                    // Upgrade in place, so whatever the host registered for the package
                    // (activities, services, permissions) stays.
                    PackageInfo info = (PackageInfo) call(shadow, "getInternalMutablePackageInfo",
                            new Class<?>[]{String.class}, packageName);
                    if (info == null) {
                        return new Result(packageName, INSTALL_FAILED_INTERNAL_ERROR);
                    }
                    info.setLongVersionCode(versionCode);
                    info.versionName = versionName;
                    info.lastUpdateTime = now;
                    // When the package being upgraded is the running app's own, only the version
                    // and update time change, and the app keeps running on its old code. The
                    // platform instead stops a package's processes when it replaces that package.
                    if (info.applicationInfo != null && !ownPackage) {
                        // the running app keeps its own code path
                        String old = info.applicationInfo.sourceDir;
                        File copy = copyApk(app, packageName, apk);
                        info.applicationInfo.sourceDir = copy.getAbsolutePath();
                        info.applicationInfo.publicSourceDir = info.applicationInfo.sourceDir;
                        if (label != null) {
                            info.applicationInfo.nonLocalizedLabel = label;
                        }
                        deleteOldCopy(app, old, copy);
                    }
                }
                PackageInfo installed = installedPackage(pm, packageName);
                uid = installed != null && installed.applicationInfo != null ? installed.applicationInfo.uid : 0;
            } catch (IOException e) {
                Log.w(TAG, "install: cannot copy " + apkPath, e);
                return new Result(packageName, INSTALL_FAILED_INVALID_APK);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.w(TAG, "install: host package manager refused " + packageName, e);
                return new Result(packageName, INSTALL_FAILED_INTERNAL_ERROR);
            }
            Log.i(TAG, "installed " + packageName + " " + versionName + " (" + versionCode + ")");
            boolean replacing = existing != null;
            if (replacing) {
                sendPackageBroadcast(app, Intent.ACTION_PACKAGE_REMOVED, packageName, uid, true);
            }
            sendPackageBroadcast(app, Intent.ACTION_PACKAGE_ADDED, packageName, uid, replacing);
            if (replacing) {
                sendPackageBroadcast(app, Intent.ACTION_PACKAGE_REPLACED, packageName, uid, true);
            }
            return new Result(packageName, INSTALL_SUCCEEDED);
        }
    }

    /** Removes packageName from the host package manager, with its APK copy. */
    static Result uninstall(Application app, String packageName) {
        if (app == null || packageName == null) {
            return new Result(packageName, DELETE_FAILED_INTERNAL_ERROR);
        }
        PackageManager pm = app.getPackageManager();
        Object shadow = shadowOf(pm);
        if (shadow == null) {
            Log.w(TAG, "uninstall: this host has no installer for " + packageName);
            return new Result(packageName, DELETE_FAILED_INTERNAL_ERROR);
        }
        synchronized (LOCK) {
            PackageInfo existing = installedPackage(pm, packageName);
            if (existing == null) {
                return new Result(packageName, DELETE_FAILED_INTERNAL_ERROR);
            }
            ApplicationInfo ai = existing.applicationInfo;
            if (ai != null && (ai.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // system apps cannot be removed
                return new Result(packageName, DELETE_FAILED_INTERNAL_ERROR);
            }
            try {
                call(shadow, "deletePackage", new Class<?>[]{String.class}, packageName);
                call(shadow, "removePackage", new Class<?>[]{String.class}, packageName);
            } catch (ReflectiveOperationException | RuntimeException e) {
                Log.w(TAG, "uninstall: host package manager refused " + packageName, e);
                return new Result(packageName, DELETE_FAILED_INTERNAL_ERROR);
            }
            if (ai != null) {
                deleteOldCopy(app, ai.sourceDir, null);
            }
            Log.i(TAG, "uninstalled " + packageName);
            int uid = ai != null ? ai.uid : 0;
            Intent removed = packageIntent(Intent.ACTION_PACKAGE_REMOVED, packageName, uid);
            removed.putExtra(Intent.EXTRA_DATA_REMOVED, true);
            app.sendBroadcast(removed);
            app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_FULLY_REMOVED, packageName, uid));
            return new Result(packageName, DELETE_SUCCEEDED);
        }
    }

    /**
     * Robolectric's shadow of pm, or null where Robolectric is not present.
     */
    private static Object shadowOf(PackageManager pm) {
        try {
            Class<?> shadows = Class.forName("org.robolectric.Shadows", true, HostPackages.class.getClassLoader());
            Method shadowOf = shadows.getMethod("shadowOf", PackageManager.class);
            return shadowOf.invoke(null, pm);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }

    private static Object call(Object target, String name, Class<?>[] types, Object... args)
            throws ReflectiveOperationException {
        Method method = target.getClass().getMethod(name, types);
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw e;
        }
    }

    private static PackageInfo installedPackage(PackageManager pm, String packageName) {
        try {
            return pm.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Copies apk to <app data>/app_device_apps/<package>-<random>/base.apk. */
    private static File copyApk(Application app, String packageName, File apk) throws IOException {
        File root = app.getDir(APK_FOLDER, 0);
        File dir = Files.createTempDirectory(root.toPath(), packageName + "-").toFile();
        File copy = new File(dir, "base.apk");
        Files.copy(apk.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return copy;
    }

    /** Deletes an APK copy this installer made earlier (and its folder), unless it is keep. */
    private static void deleteOldCopy(Application app, String path, File keep) {
        if (path == null) {
            return;
        }
        File old = new File(path);
        if (keep != null && old.equals(keep)) {
            return;
        }
        File dir = old.getParentFile();
        File root = app.getDir(APK_FOLDER, 0);
        if (dir != null && root.equals(dir.getParentFile())) {
            old.delete();
            dir.delete();
        }
    }

    private static Intent packageIntent(String action, String packageName, int uid) {
        Intent intent = new Intent(action, Uri.fromParts("package", packageName, null));
        intent.putExtra(Intent.EXTRA_UID, uid);
        return intent;
    }

    private static void sendPackageBroadcast(Application app, String action, String packageName, int uid,
                                             boolean replacing) {
        Intent intent = packageIntent(action, packageName, uid);
        if (replacing) {
            intent.putExtra(Intent.EXTRA_REPLACING, true);
        }
        app.sendBroadcast(intent);
    }
}
