/*
 * Robolectric tests that run the desktop activity as the device's home screen, against a host
 * package manager filled by install(). Helpers start it from a resolved HOME intent and read the
 * screen back as plain data: the system-app row and each ViewPager page's grid as lists of labels,
 * and the index of the highlighted page dot. The tests then check the layout, launching from a
 * tile, the exit-password dialog, ordering by saved place and then install time, and the
 * system-app picker. Shared state passes between steps through the host's packages, PreferenceUtil
 * and the DataManager's saved system apps.
 */
package com.selderix.appmarket.ui.desktop;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.device.DeviceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.SystemAppModel;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppActivity;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.utils.DateUtil;
import com.selderix.appmarket.utils.PreferenceUtil;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.selderix.appmarket.TestHost.names;
import static com.selderix.appmarket.TestHost.row;
import static com.selderix.appmarket.TestHost.tapPastGuard;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Desktop mode: the desktop, launching from it, the system-app picker and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class DesktopTest {

    @Rule
    public final TestMarket market = new TestMarket();

    // ------------------------------------------------------------------ the host's packages

    /** Installs an app on the host's package manager as a device would have it, with its launcher entry. */
    static void install(String pkg, String label, boolean system, long installedAt) {
        // The version is fixed at 1. firstInstallTime is what the desktop sorts unplaced apps by,
        // so callers pass increasing values such as 1000 + i to get a known order.
        PackageInfo info = TestHost.packageInfo(pkg, 1);
        info.firstInstallTime = installedAt;
        info.applicationInfo.nonLocalizedLabel = label;
        // Only apps flagged as system apps are candidates in the system-app picker test; ordinary
        // apps get no flags at all.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        TestHost.install(info);
        // Without a launcher entry the app gets no desktop tile. The tap test expects this entry
        // to start the component named by the package plus ".Main".
        TestHost.withLauncher(pkg);
    }

    // ------------------------------------------------------------------ screens

    /** The device starts its home screen: the HOME activity the package manager resolves. */
    static ActivityController<DesktopActivity> startAsHome(Intent home) {
        // Checking the manifest's HOME resolution first makes a broken manifest fail here, with a
        // clear mismatch, rather than in later view assertions. If nothing resolves, resolved is
        // null and this line throws.
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        assertEquals(DesktopActivity.class.getName(), resolved.activityInfo.name);
        ActivityController<DesktopActivity> desktop = TestHost.open(DesktopActivity.class, home);
        // Runs the posted work of the start, such as adapter loading, before any caller reads
        // views.
        TestHost.idle();
        return desktop;
    }

    /**
     * Callers add extras to this bare HOME intent, for example "open" in the broadcast test.
     */
    static Intent home() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
    }

    static DataManager dataManager() {
        return BaseApplication.getInstance().getComponent().getDataManager();
    }

    /**
     * Writes the pick straight into the DataManager, as if it had been made earlier in the picker.
     * The desktop shows it in its row on start.
     */
    static void saveSystemApp(String name, String pkg) {
        SystemAppModel app = new SystemAppModel();
        app.setAppName(name);
        app.setAppPackage(pkg);
        dataManager().saveSystemAppModel(app);
    }

    /** The names on the system-app row, left to right. */
    static List<String> systemRow(DesktopActivity desktop) {
        return names(desktop.findViewById(R.id.recyclerView_desktop_system_app));
    }

    /** The app grid of one page, shown and laid out in full (the host's window is smaller than a handheld's). */
    static RecyclerView grid(DesktopActivity desktop, int index) {
        // Each page's grid is only reachable once the pager has made that page current and idled.
        // Reading page 1 therefore also moves the indicator dot, which the first test relies on.
        ViewPager pager = desktop.findViewById(R.id.viewpager_desktop);
        pager.setCurrentItem(index);
        TestHost.idle();
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView grid = page.getView().findViewById(R.id.recyclerView_viewpager);
        // An exact 1000 x 3000 measure and layout lets the RecyclerView bind every item. Left at
        // the host window's size, it would bind only the rows that fit, and names() would miss
        // apps.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 3000);
        return grid;
    }

    static List<String> page(DesktopActivity desktop, int index) {
        return names(grid(desktop, index));
    }

    static View appIcon(DesktopActivity desktop, int index, String name) {
        return row(grid(desktop, index), name);
    }

    /**
     * Compares each dot's drawable resource with the selected shape and fails if two dots match.
     * It returns -1 when none do. For example, dots [plain, selected] give 1.
     */
    static int selectedDot(DesktopActivity desktop) {
        LinearLayout dots = desktop.findViewById(R.id.ll_circle_page_idicator);
        int selected = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            int res = shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
            if (res == R.drawable.shape_circle_page_idicator_selected) {
                assertEquals("one dot selected", -1, selected);
                selected = i;
            }
        }
        return selected;
    }

    // ------------------------------------------------------------------ tests

    @Test
    public void theDesktopShowsBannersSystemAppsAndPagedAppsWithTheHomeKeyDisabled() {
        // Seven apps plus this app make eight tiles. At six to a page that is page 0 with six,
        // page 1 with two, and two dots.
        for (int i = 0; i < 7; i++) install("com.example.app" + i, "App " + i, false, 1000 + i);
        // Calculator is installed as a system app and also saved, so the row reads: the set entry,
        // Calculator, then the blank add tile.
        install("com.android.calculator2", "Calculator", true, 1);
        saveSystemApp("Calculator", "com.android.calculator2");

        ActivityController<DesktopActivity> controller = startAsHome(home());
        DesktopActivity desktop = controller.get();
        Banner banner = desktop.findViewById(R.id.banner);
        assertEquals(2, ((ViewGroup) banner.getChildAt(1)).getChildCount());
        assertEquals(Arrays.asList(desktop.getString(R.string.set), "Calculator", ""), systemRow(desktop));

        // this app and the seven: two pages, six and two, with a dot each that follows the page
        assertEquals(6, page(desktop, 0).size());
        assertEquals(0, selectedDot(desktop));
        assertEquals(2, page(desktop, 1).size());
        assertEquals(1, selectedDot(desktop));
        assertEquals(2, ((LinearLayout) desktop.findViewById(R.id.ll_circle_page_idicator)).getChildCount());

        // The home key stays disabled for the desktop's lifetime. Only the full pause, stop and
        // destroy sequence brings it back.
        assertFalse(new DeviceManager().isHomeKeyEnabled());
        controller.pause().stop().destroy();
        assertTrue(new DeviceManager().isHomeKeyEnabled());
    }

    @Test
    public void startedWithTheOpenExtraItSendsTheOpenSuccessBroadcast() {
        List<Intent> received = new ArrayList<>();
        // The receiver is registered before the start so that a broadcast sent while the activity
        // starts is caught. Exactly one is expected.
        RuntimeEnvironment.getApplication().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("com.selderix.appmarket.open_success"));
        startAsHome(home().putExtra("open", true));
        assertEquals(1, received.size());
    }

    @Test
    public void tappingAnAppStartsItThisAppOpensTheMarketAndTheAddTileThePicker() {
        install("com.example.cashier", "Cashier", false, 1000);
        DesktopActivity desktop = startAsHome(home()).get();

        appIcon(desktop, 0, "Cashier").performClick();
        Intent started = shadowOf(desktop).getNextStartedActivity();
        assertEquals(new ComponentName("com.example.cashier", "com.example.cashier.Main"), started.getComponent());

        // This app's own tile opens the market's home screen instead of starting a launcher
        // component.
        appIcon(desktop, 0, desktop.getString(R.string.app_name)).performClick();
        TestHost.follow(desktop, MainActivity.class);

        RecyclerView row = desktop.findViewById(R.id.recyclerView_desktop_system_app);
        // The last child of the system-app row is the blank add tile, which opens the picker.
        row.getChildAt(row.getChildCount() - 1).performClick();
        TestHost.follow(desktop, AddSystemAppActivity.class);
    }

    @Test
    public void backAsksForTheDaysPasswordAndOnlyThatLeavesTheDesktop() {
        DesktopActivity desktop = startAsHome(home()).get();
        desktop.onBackPressed();
        TestHost.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText password = dialog.findViewById(R.id.et_exit_psw);
        View leave = dialog.findViewById(R.id.tv_exit);

        // With the field empty, the first tap shows pwd_null. "000000" is expected to be refused
        // with pwd_err, leaving the dialog up and the desktop running.
        leave.performClick();
        assertEquals(desktop.getString(R.string.pwd_null), ShadowToast.getTextOfLatestToast());
        password.setText("000000");
        TestHost.idle();
        leave.performClick();
        assertEquals(desktop.getString(R.string.pwd_err), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(desktop.isFinishing());

        // Only the value DateUtil.getPassword() gives is accepted; it closes the dialog and
        // finishes the desktop. The idle before each tap lets the text change settle.
        password.setText(DateUtil.getPassword());
        TestHost.idle();
        leave.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(desktop.isFinishing());
    }

    @Test
    public void appsAreOrderedByTheirSavedPlaceThenByInstallTimeSixToAPage() {
        // Twelve apps, installed at 1000..1011. app11 and app5 get saved places 1 and 2, so they
        // lead page 0. This app, installed earlier than any of them, comes third. App 0..2 fill
        // page 0, App 3, 4 and 6..9 fill page 1 (App 5 has already been placed), and App 10 is
        // alone on page 2. Thirteen tiles at six a page gives three pages.
        for (int i = 0; i < 12; i++) install("com.example.app" + i, "App " + i, false, 1000 + i);
        PreferenceUtil.put("com.example.app11", 1);
        PreferenceUtil.put("com.example.app5", 2);
        DesktopActivity desktop = startAsHome(home()).get();
        String market = desktop.getString(R.string.app_name); // this app, installed before the others
        assertEquals(Arrays.asList("App 11", "App 5", market, "App 0", "App 1", "App 2"), page(desktop, 0));
        assertEquals(Arrays.asList("App 3", "App 4", "App 6", "App 7", "App 8", "App 9"), page(desktop, 1));
        assertEquals(Arrays.asList("App 10"), page(desktop, 2));
        assertEquals(3, ((ViewPager) desktop.findViewById(R.id.viewpager_desktop)).getAdapter().getCount());
    }

    /** The picker's rows as "name:button". */
    static List<String> picker(AddSystemAppActivity picker) {
        RecyclerView list = picker.findViewById(R.id.recyclerView_choice_system_app);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            rows.add(((TextView) item.findViewById(R.id.tv_name)).getText() + ":"
                    + ((TextView) item.findViewById(R.id.btn_choice_system_app)).getText());
        }
        return rows;
    }

    static void tapChoice(AddSystemAppActivity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.recyclerView_choice_system_app);
        tapPastGuard(row(list, name).findViewById(R.id.btn_choice_system_app));
    }

    @Test
    public void thePickerListsTheKnownSystemAppsAndKeepsAtMostThreeOnTheDesktop() {
        // Five system apps are installed, but System UI is left out because it is not on the
        // picker's fixed list. Calculator, already saved, starts as Remove.
        install("com.android.deskclock", "Clock", true, 1);
        install("com.android.music", "Music", true, 1);
        install("com.android.calculator2", "Calculator", true, 1);
        install("com.android.browser", "Browser", true, 1);
        install("com.android.systemui", "System UI", true, 1);
        saveSystemApp("Calculator", "com.android.calculator2");
        DesktopActivity desktop = startAsHome(home()).get();
        RecyclerView row = desktop.findViewById(R.id.recyclerView_desktop_system_app);
        row.getChildAt(row.getChildCount() - 1).performClick();
        AddSystemAppActivity picker = TestHost.follow(desktop, AddSystemAppActivity.class).get();
        // the fixed list's order; System UI is not on it; the saved one is marked
        assertEquals(Arrays.asList("Browser:Add", "Calculator:Remove", "Music:Add", "Clock:Add"), picker(picker));

        // Adding Browser and Music reaches three. The desktop row, read while the picker is still
        // open, already shows them after Calculator in the order they were saved.
        tapChoice(picker, "Browser");
        tapChoice(picker, "Music");
        assertEquals(Arrays.asList("Browser:Remove", "Calculator:Remove", "Music:Remove", "Clock:Add"), picker(picker));
        assertEquals(Arrays.asList(desktop.getString(R.string.set), "Calculator", "Browser", "Music", ""), systemRow(desktop));

        // A fourth pick is refused with the select_up_to_three toast, and the saved list stays at
        // three.
        tapChoice(picker, "Clock");
        assertEquals(desktop.getString(R.string.select_up_to_three), ShadowToast.getTextOfLatestToast());
        assertEquals(3, dataManager().getSystemAppList1().size());

        // Removing Calculator flips its button back to Add and drops it from the desktop row; the
        // other two keep their order.
        tapChoice(picker, "Calculator");
        assertEquals(Arrays.asList("Browser:Remove", "Calculator:Add", "Music:Remove", "Clock:Add"), picker(picker));
        assertEquals(Arrays.asList(desktop.getString(R.string.set), "Browser", "Music", ""), systemRow(desktop));
    }
}
