package com.selderix.appmarket;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.ui.home.TabFragment;
import com.selderix.appmarket.utils.install.InstallUtil;
import com.selderix.appmarket.widget.click.AntiShake;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the host's and the user's part in tests: runs the main looper, waits for background work,
 * sets the clocks, starts, follows and closes screens, taps and reads them, and keeps the host's
 * package manager.
 */
public final class TestHost {

    /** The screens open() started, newest last. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    private TestHost() {
    }

    /** Io work runs where it is subscribed, and timers follow the given scheduler (a TestScheduler). */
    public static void useSchedulers(Scheduler clock) {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: downloads and callbacks come from other threads. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // ---------------------------------------------------------------- screens

    /** Starts a screen as the host does (created, started, resumed); closeScreens() closes it. */
    public static <T extends Activity> ActivityController<T> open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** The next screen the activity started, passing over the system's permission requests; null if none. */
    public static Intent nextScreen(Activity from) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) return next;
        }
        return null;
    }

    /** The next screen the activity started, checked to be this one and opened with that intent. */
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent started = nextScreen(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        ActivityController<T> controller = open(screen, started);
        idle();
        return controller;
    }

    /**
     * Destroys the screens open() started and the test left, newest first, so that none of them
     * stays on the event bus for the next test.
     */
    public static void closeScreens() {
        try {
            for (int i = opened.size() - 1; i >= 0; i--) {
                if (!opened.get(i).get().isDestroyed()) opened.get(i).pause().stop().destroy();
            }
        } finally {
            opened.clear();
        }
    }

    // ---------------------------------------------------------------- the user's taps

    /** A tap, and what it posts. */
    public static void tap(View view) {
        view.performClick();
        idle();
    }

    /** A tap more than the 500 ms after the last one that the app's double-tap guards ask for. */
    public static void tapPastGuard(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        tap(view);
    }

    /** Taps a bottom tab of the home screen: 0 Recommend, 1 Classification, 2 App manager, 3 Settings. */
    public static void tapTab(MainActivity main, int tab) {
        CommonTabLayout tabs = main.findViewById(R.id.bottom_indicator);
        tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(tab));
    }

    // ---------------------------------------------------------------- what a screen shows

    /** The home screen's tab of this type. */
    public static <T extends Fragment> T tab(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Lays a view out on a 720x1280 screen, so that a list's rows exist. */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return view;
    }

    /**
     * Lays a list out one short row high, so that scrolling recycles its rows, and scrolls it down
     * until that row (tv_name) shows the app of that name.
     */
    public static void scrollRowOnto(RecyclerView list, View row, String name) {
        oneRowHigh(list);
        for (int i = 0; i < 20 && (row.getParent() == null || !name.equals(text(row, R.id.tv_name))); i++) {
            list.scrollBy(0, 60);
            oneRowHigh(list);
        }
    }

    private static void oneRowHigh(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 60);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** The rows a list shows, top first. */
    public static List<View> rows(ViewGroup list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The names of the rows a list shows (tv_name), top first. */
    public static List<String> names(ViewGroup list) {
        List<String> names = new ArrayList<>();
        for (View row : rows(list)) names.add(text(row, R.id.tv_name));
        return names;
    }

    /** The row of a list that shows this name. */
    public static View row(ViewGroup list, String name) {
        for (View row : rows(list)) if (text(row, R.id.tv_name).equals(name)) return row;
        throw new AssertionError("no row " + name + " in " + names(list));
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Whether a showing dialog's window holds this text. */
    public static boolean dialogSays(String text) {
        Dialog dialog = shownDialog();
        return dialog != null && holds(dialog.getWindow().getDecorView(), text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- the host's packages

    /** A package of this version (named "v" and the version) as the host's package manager holds it. */
    public static PackageInfo packageInfo(String pkg, long versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.setLongVersionCode(versionCode);
        info.versionName = "v" + versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        return info;
    }

    /** Puts a package on the host's package manager, as if installed before the test. */
    public static void install(PackageInfo info) {
        shadowOf(packageManager()).installPackage(info);
    }

    public static void install(String pkg, long versionCode) {
        install(packageInfo(pkg, versionCode));
    }

    /** Gives an installed package its launcher activity (pkg + ".Main"), as a real app has; returns it. */
    public static ComponentName withLauncher(String pkg) {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(packageManager()).addActivityIfNotPresent(main);
        shadowOf(packageManager()).addIntentFilterForActivity(main, filter);
        return main;
    }

    /** The version code of an installed package, 0 when it is not installed. */
    public static long installedVersion(String pkg) {
        try {
            return packageManager().getPackageInfo(pkg, 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private static PackageManager packageManager() {
        return RuntimeEnvironment.getApplication().getPackageManager();
    }

    // ---------------------------------------------------------------- a fresh start

    /**
     * What a new process starts without: each test is a fresh start of the app, but the statics of
     * earlier tests stay in this JVM — ButterKnife's and AntiShake's double-tap guards (timed by an
     * earlier clock), the cached app-manager pages and the install queue (an install a test left
     * waiting for its answer would hold it for later tests).
     */
    public static void freshProcess() {
        TabFragment.onDestroy();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field clicks = AntiShake.class.getDeclaredField("utils");
            clicks.setAccessible(true);
            ((List<?>) clicks.get(null)).clear();
            Field installQueue = InstallUtil.class.getDeclaredField("instance");
            installQueue.setAccessible(true);
            installQueue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
