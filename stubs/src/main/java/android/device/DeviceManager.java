/*
 * Stand-in for the handheld vendor's device policy API android.device.DeviceManager (part of the
 * device firmware; on the device the firmware's class wins). It lets the app run on its host
 * (Robolectric): the device state lives in memory, shared by every instance (one device), and is
 * started afresh for each new Application object (each host run or test); settings go to
 * Settings.Global. Silent install and uninstall go into the host's package manager (see
 * HostPackages) and answer their observer later on the main thread, as the system answers on one
 * of its threads.
 */
package android.device;

import android.app.Application;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceManager {

    private static final String TAG = "DeviceManager";

    /** Serial reported when the host has no ro.serialno. */
    public static final String STAND_IN_SERIAL = "HOST0000000001";

    private static final Object LOCK = new Object();
    private static State state;

    /** Everything the device keeps, for the Application it was created for. */
    private static final class State {
        final Object owner;
        final Map<Integer, List<String>> allowInstallApps = new HashMap<>();
        final Map<String, String> settings = new HashMap<>();
        boolean homeKeyEnabled = true;
        boolean statusBarEnabled = true;
        String lockTaskPackage;
        boolean lockTaskMode;
        String lockTaskPassword;
        final List<String> autoRunningApps = new ArrayList<>();
        ComponentName defaultLauncher;
        final List<Map<String, String>> apns = new ArrayList<>();
        boolean wifiAllowed = true;
        boolean mobileDataAllowed = true;
        boolean adbAllowed = true;
        boolean usbAllowed = true;
        boolean btAllowed = true;
        boolean mobileDataEnabled = true;
        boolean rightKeyEnabled = true;
        boolean leftKeyEnabled = true;
        final List<String> packageInstallers = new ArrayList<>();
        String lockPattern;
        String lockPassword;
        int lockPasswordQuality;

        State(Object owner) {
            this.owner = owner;
        }
    }

    public DeviceManager() {
    }

    /** The device state; a new one when the application changed (call with LOCK held). */
    private static State state() {
        Application app = currentApplication();
        if (state == null || state.owner != app) {
            state = new State(app);
        }
        return state;
    }

    static Application currentApplication() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            return (Application) activityThread.getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- identity

    /** The device serial number: ro.serialno, or STAND_IN_SERIAL when the host has none. */
    public String getDeviceId() {
        String serial = null;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            serial = (String) systemProperties.getMethod("get", String.class).invoke(null, "ro.serialno");
        } catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
            // no system properties on this host
        }
        if (serial == null || serial.trim().isEmpty() || "unknown".equalsIgnoreCase(serial.trim())) {
            return STAND_IN_SERIAL;
        }
        return serial.trim();
    }

    // ---------------------------------------------------------------- install allow-list

    /**
     * Edits list type (0 = install allow-list): packageName null with op 0 clears the list,
     * op 1 adds packageName, op 0 removes it. While list 0 is not empty, installApplication
     * accepts only the packages on it.
     */
    public void setAllowInstallApps(String packageName, int type, int op) {
        synchronized (LOCK) {
            List<String> list = state().allowInstallApps.computeIfAbsent(type, k -> new ArrayList<>());
            if (packageName == null) {
                if (op == 0) {
                    list.clear();
                }
            } else if (op == 1) {
                if (!list.contains(packageName)) {
                    list.add(packageName);
                }
            } else if (op == 0) {
                list.remove(packageName);
            }
        }
    }

    /** A mutable copy of list type (0 = install allow-list); empty, never null. */
    public List<String> getAllowInstallApps(int type) {
        synchronized (LOCK) {
            List<String> list = state().allowInstallApps.get(type);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    // ---------------------------------------------------------------- settings

    /**
     * Writes a device setting (Settings.Global of the running app; kept in memory where the host
     * refuses the write).
     */
    public boolean setSettingProperty(String name, String value) {
        if (name == null) {
            return false;
        }
        Application app = currentApplication();
        if (app != null) {
            try {
                if (Settings.Global.putString(app.getContentResolver(), name, value)) {
                    synchronized (LOCK) {
                        state().settings.remove(name);
                    }
                    return true;
                }
            } catch (RuntimeException e) {
                // no permission to write global settings: kept in memory below
            }
        }
        synchronized (LOCK) {
            state().settings.put(name, value);
        }
        return true;
    }

    /** Reads a device setting; "" when it is not set. */
    public String getSettingProperty(String name) {
        if (name == null) {
            return "";
        }
        Application app = currentApplication();
        if (app != null) {
            try {
                String value = Settings.Global.getString(app.getContentResolver(), name);
                if (value != null) {
                    return value;
                }
            } catch (RuntimeException e) {
                // not readable on this host: memory below
            }
        }
        synchronized (LOCK) {
            String value = state().settings.get(name);
            return value == null ? "" : value;
        }
    }

    // ---------------------------------------------------------------- foreground app

    /**
     * The package of the app on screen: the own package while one of its processes is foreground
     * or visible (ActivityManager.getRunningAppProcesses), else "" (other apps do not run on the
     * host).
     */
    public String getTopPackageName() {
        Application app = currentApplication();
        if (app == null) {
            return "";
        }
        try {
            ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                String own = app.getPackageName();
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            && process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                        continue;
                    }
                    boolean ownProcess = own.equals(process.processName);
                    if (process.pkgList != null) {
                        for (String pkg : process.pkgList) {
                            ownProcess |= own.equals(pkg);
                        }
                    }
                    if (ownProcess) {
                        return own;
                    }
                }
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "getTopPackageName", e);
        }
        return "";
    }

    // ---------------------------------------------------------------- silent install / uninstall

    /**
     * Installs (or upgrades) the APK at apkPath without asking the user. The observer is answered
     * later on the main thread with the package name and 1 on success, or a negative
     * PackageManager INSTALL_FAILED_* / INSTALL_PARSE_FAILED_* code (missing file -3, no APK -100,
     * bad manifest -101, older version than installed -25, not on the install allow-list -111,
     * no installer on this host -110).
     *
     * @param replace ignored: an installed package is always replaced by a newer version
     */
    public void installApplication(final String apkPath, boolean replace, final IPackageInstallObserver observer) {
        final Application app = currentApplication();
        final List<String> allowList = getAllowInstallApps(0);
        answerLater(() -> {
            HostPackages.Result result = HostPackages.install(app, apkPath, allowList);
            if (observer != null) {
                try {
                    observer.packageInstalled(result.packageName, result.code);
                } catch (Exception e) {
                    // a one-way binder call: the caller's exception stays on its side
                    Log.e(TAG, "install observer failed", e);
                }
            }
        });
    }

    /**
     * Removes packageName without asking the user. The observer is answered later on the main
     * thread with 1 on success, -1 (DELETE_FAILED_INTERNAL_ERROR) when the package is not
     * installed, is a system app or the host has no installer.
     *
     * @param keepData ignored
     */
    public void uninstallApplication(final String packageName, boolean keepData, final IPackageDeleteObserver observer) {
        final Application app = currentApplication();
        answerLater(() -> {
            HostPackages.Result result = HostPackages.uninstall(app, packageName);
            if (observer != null) {
                try {
                    observer.packageDeleted(packageName, result.code);
                } catch (Exception e) {
                    // a one-way binder call: the caller's exception stays on its side
                    Log.e(TAG, "delete observer failed", e);
                }
            }
        });
    }

    private static void answerLater(Runnable work) {
        Looper main = Looper.getMainLooper();
        if (main != null) {
            new Handler(main).post(work);
        } else {
            new Thread(work, "DeviceManager-installer").start();
        }
    }

    // ---------------------------------------------------------------- keys and bars

    public void enableHomeKey(boolean enable) {
        synchronized (LOCK) {
            state().homeKeyEnabled = enable;
        }
    }

    /** Whether the home key works (last enableHomeKey; true at start). */
    public boolean isHomeKeyEnabled() {
        synchronized (LOCK) {
            return state().homeKeyEnabled;
        }
    }

    public void enableStatusBar(boolean enable) {
        synchronized (LOCK) {
            state().statusBarEnabled = enable;
        }
    }

    /** Whether the status bar can be pulled down (last enableStatusBar; true at start). */
    public boolean isStatusBarEnabled() {
        synchronized (LOCK) {
            return state().statusBarEnabled;
        }
    }

    public void setRightKeyEnabled(boolean enable) {
        synchronized (LOCK) {
            state().rightKeyEnabled = enable;
        }
    }

    public boolean getRightKeyEnabled() {
        synchronized (LOCK) {
            return state().rightKeyEnabled;
        }
    }

    public void setLeftKeyEnabled(boolean enable) {
        synchronized (LOCK) {
            state().leftKeyEnabled = enable;
        }
    }

    public boolean getLeftKeyEnabled() {
        synchronized (LOCK) {
            return state().leftKeyEnabled;
        }
    }

    // ---------------------------------------------------------------- lock task, launcher, auto start

    public void setLockTaskMode(String packageName, boolean enable) {
        synchronized (LOCK) {
            State s = state();
            s.lockTaskMode = enable;
            s.lockTaskPackage = enable ? packageName : null;
        }
    }

    public void setLockTaskModePassword(String password) {
        synchronized (LOCK) {
            state().lockTaskPassword = password;
        }
    }

    /** type 1 lets component start at boot, type 0 takes it off the list. */
    public void setAutoRunningApp(ComponentName component, int type) {
        if (component == null) {
            return;
        }
        String name = component.flattenToString();
        synchronized (LOCK) {
            List<String> list = state().autoRunningApps;
            if (type == 1) {
                if (!list.contains(name)) {
                    list.add(name);
                }
            } else if (type == 0) {
                list.remove(name);
            }
        }
    }

    /** The components (flattened, "package/class") started at boot; a copy, never null. */
    public List<String> getAutoRunningApp() {
        synchronized (LOCK) {
            return new ArrayList<>(state().autoRunningApps);
        }
    }

    /**
     * Makes component the home screen: kept, and registered with the package manager as the
     * preferred HOME activity where the host allows it.
     */
    public boolean setDefaultLauncher(ComponentName component) {
        if (component == null) {
            return false;
        }
        ComponentName previous;
        synchronized (LOCK) {
            previous = state().defaultLauncher;
            state().defaultLauncher = component;
        }
        Application app = currentApplication();
        if (app != null) {
            try {
                PackageManager pm = app.getPackageManager();
                if (previous != null) {
                    pm.clearPackagePreferredActivities(previous.getPackageName());
                }
                Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
                List<ComponentName> set = new ArrayList<>();
                for (ResolveInfo info : pm.queryIntentActivities(home, 0)) {
                    if (info.activityInfo != null) {
                        set.add(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
                    }
                }
                if (!set.contains(component)) {
                    set.add(component);
                }
                IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
                filter.addCategory(Intent.CATEGORY_HOME);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                pm.addPreferredActivity(filter, IntentFilter.MATCH_CATEGORY_EMPTY,
                        set.toArray(new ComponentName[0]), component);
            } catch (RuntimeException e) {
                Log.w(TAG, "setDefaultLauncher: package manager refused", e);
            }
        }
        return true;
    }

    /** Stops packageName being the home screen; true when it was. */
    public boolean removeDefaultLauncher(String packageName) {
        if (packageName == null) {
            return false;
        }
        boolean was;
        synchronized (LOCK) {
            State s = state();
            was = s.defaultLauncher != null && packageName.equals(s.defaultLauncher.getPackageName());
            if (was) {
                s.defaultLauncher = null;
            }
        }
        Application app = currentApplication();
        if (app != null) {
            try {
                app.getPackageManager().clearPackagePreferredActivities(packageName);
            } catch (RuntimeException e) {
                Log.w(TAG, "removeDefaultLauncher: package manager refused", e);
            }
        }
        return was;
    }

    /** The component last made home screen, or null. */
    public ComponentName getDefaultLauncher() {
        synchronized (LOCK) {
            return state().defaultLauncher;
        }
    }

    // ---------------------------------------------------------------- APN

    /**
     * Adds an APN (replacing one with the same name and mcc+mnc). Stored with the column names of
     * Telephony.Carriers; true when name and apn are given.
     */
    public boolean setAPN(String name, String apn, String proxy, int port, String mmsProxy, String mmsPort,
                          String mmsc, String mcc, String mnc, String auth, String type, int apnProtocol,
                          int apnRoamingProtocol, String user, String password, int mvno, String mvnoValue,
                          boolean carrierEnabled) {
        if (name == null || name.isEmpty() || apn == null || apn.isEmpty()) {
            return false;
        }
        Map<String, String> row = new LinkedHashMap<>();
        row.put("name", name);
        row.put("apn", apn);
        row.put("proxy", proxy);
        row.put("port", String.valueOf(port));
        row.put("mmsproxy", mmsProxy);
        row.put("mmsport", mmsPort);
        row.put("mmsc", mmsc);
        row.put("mcc", mcc);
        row.put("mnc", mnc);
        row.put("numeric", (mcc == null ? "" : mcc) + (mnc == null ? "" : mnc));
        row.put("authtype", auth);
        row.put("type", type);
        row.put("protocol", String.valueOf(apnProtocol));
        row.put("roaming_protocol", String.valueOf(apnRoamingProtocol));
        row.put("user", user);
        row.put("password", password);
        row.put("mvno_type", String.valueOf(mvno));
        row.put("mvno_match_data", mvnoValue);
        row.put("carrier_enabled", carrierEnabled ? "1" : "0");
        synchronized (LOCK) {
            List<Map<String, String>> apns = state().apns;
            apns.removeIf(r -> name.equals(r.get("name")) && row.get("numeric").equals(r.get("numeric")));
            apns.add(row);
        }
        return true;
    }

    /**
     * Deletes the APNs matching selection ("column = ?" terms joined by AND, ? taken from
     * selectionArgs; null or empty = all).
     *
     * @return the number deleted, -1 when the selection cannot be read
     */
    public int deleteAPN(String selection, String[] selectionArgs) {
        Map<String, String> where = parseSelection(selection, selectionArgs);
        if (where == null) {
            return -1;
        }
        int count = 0;
        synchronized (LOCK) {
            for (Iterator<Map<String, String>> it = state().apns.iterator(); it.hasNext(); ) {
                if (matches(it.next(), where)) {
                    it.remove();
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * The APNs matching selection (as for deleteAPN), one per line as "column=value" pairs joined
     * by ";"; "" when none matches or the selection cannot be read.
     */
    public String queryAPN(String selection, String[] selectionArgs) {
        Map<String, String> where = parseSelection(selection, selectionArgs);
        if (where == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        synchronized (LOCK) {
            for (Map<String, String> row : state().apns) {
                if (!matches(row, where)) {
                    continue;
                }
                if (out.length() > 0) {
                    out.append('\n');
                }
                boolean first = true;
                for (Map.Entry<String, String> e : row.entrySet()) {
                    if (!first) {
                        out.append(';');
                    }
                    first = false;
                    out.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue());
                }
            }
        }
        return out.toString();
    }

    private static final Pattern TERM = Pattern.compile("\\s*(\\w+)\\s*=\\s*(\\?|'([^']*)'|\"([^\"]*)\"|([^\\s']+))\\s*");

    private static Map<String, String> parseSelection(String selection, String[] args) {
        Map<String, String> where = new LinkedHashMap<>();
        if (selection == null || selection.trim().isEmpty()) {
            return where;
        }
        int arg = 0;
        for (String term : selection.split("(?i)\\s+and\\s+")) {
            Matcher m = TERM.matcher(term);
            if (!m.matches()) {
                return null;
            }
            String value;
            if ("?".equals(m.group(2))) {
                if (args == null || arg >= args.length) {
                    return null;
                }
                value = args[arg++];
            } else {
                value = m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5);
            }
            where.put(m.group(1).toLowerCase(Locale.ROOT), value);
        }
        return where;
    }

    private static boolean matches(Map<String, String> row, Map<String, String> where) {
        for (Map.Entry<String, String> e : where.entrySet()) {
            String v = row.get(e.getKey());
            if (v == null ? e.getValue() != null : !v.equals(e.getValue())) {
                return false;
            }
        }
        return true;
    }

    // ---------------------------------------------------------------- power and data

    /** Factory reset: the device forgets every kept setting of this stand-in. */
    public void wipeData() {
        wipeData(0);
    }

    /** Factory reset with vendor flags (ignored here): as wipeData(). */
    public void wipeData(int flags) {
        Log.i(TAG, "wipeData(" + flags + ")");
        synchronized (LOCK) {
            state = new State(currentApplication());
        }
    }

    /** Powers off, or restarts when reboot; the host keeps running, so it is only logged. */
    public void shutdown(boolean reboot) {
        Log.i(TAG, reboot ? "reboot requested" : "shutdown requested");
    }

    // ---------------------------------------------------------------- screen lock

    public void saveLockPattern(String pattern) {
        synchronized (LOCK) {
            state().lockPattern = pattern;
        }
    }

    public void saveLockPassword(String password, int quality) {
        synchronized (LOCK) {
            State s = state();
            s.lockPassword = password;
            s.lockPasswordQuality = quality;
        }
    }

    /** Removes the screen lock (pattern and password). */
    public void clearLock() {
        synchronized (LOCK) {
            State s = state();
            s.lockPattern = null;
            s.lockPassword = null;
            s.lockPasswordQuality = 0;
        }
    }

    // ---------------------------------------------------------------- radios and ports (policy)

    public void controlWifi(boolean allow) {
        synchronized (LOCK) {
            state().wifiAllowed = allow;
        }
    }

    public void controlMobileDate(boolean allow) {
        synchronized (LOCK) {
            state().mobileDataAllowed = allow;
        }
    }

    public void enableMobileDate(boolean enable) {
        synchronized (LOCK) {
            state().mobileDataEnabled = enable;
        }
    }

    public void controlAdb(boolean allow) {
        synchronized (LOCK) {
            state().adbAllowed = allow;
        }
    }

    public void controlUSB(boolean allow) {
        synchronized (LOCK) {
            state().usbAllowed = allow;
        }
    }

    public void controlBT(boolean allow) {
        synchronized (LOCK) {
            state().btAllowed = allow;
        }
    }

    // ---------------------------------------------------------------- installers

    /** mode 1 allows packageName to install apps, mode 0 takes it off the list. */
    public void setPackageInstaller(String packageName, int mode) {
        if (packageName == null) {
            return;
        }
        synchronized (LOCK) {
            List<String> list = state().packageInstallers;
            if (mode == 1) {
                if (!list.contains(packageName)) {
                    list.add(packageName);
                }
            } else if (mode == 0) {
                list.remove(packageName);
            }
        }
    }

    /** The packages allowed to install apps; a copy, never null. */
    public List<String> getPackageInstaller() {
        synchronized (LOCK) {
            return new ArrayList<>(state().packageInstallers);
        }
    }
}
