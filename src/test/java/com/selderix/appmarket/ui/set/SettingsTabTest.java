/*
 * Robolectric tests that drive the home screen's settings tab by tapping its entries and following
 * each activity that a tap starts. The TestMarket rule provides a market server, and its
 * reports(path) gives back the requests that server received as Report objects. The helpers
 * settings(), open() and backHome() share the home and main fields. settings() must therefore run
 * first in each test, because open() and backHome() use the controller and activity it stores.
 * Tests put apps on the device with onDevice, seed download records with record, and then check
 * toasts, dialogs, recycler rows, installed versions and the requests sent.
 */
package com.selderix.appmarket.ui.set;

import android.app.Activity;
import android.device.DeviceManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.model.Progress;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.UMSMessageBean;
import com.selderix.appmarket.data.bean.UserInfo;
import com.selderix.appmarket.data.db.DatabaseManager;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.ui.home.MessageActivity;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadActivity;
import com.selderix.appmarket.ui.set.login.LoginActivity;
import com.selderix.appmarket.ui.set.setcenter.SetActivity;
import com.selderix.appmarket.ui.set.uninstall.UnInstallActivity;
import com.selderix.appmarket.ui.set.upgrade.UpgradeActivity;
import com.selderix.appmarket.ui.set.userdetail.UserDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import marketserver.Report;

import static com.selderix.appmarket.TestHost.dialogSays;
import static com.selderix.appmarket.TestHost.installedVersion;
import static com.selderix.appmarket.TestHost.laidOut;
import static com.selderix.appmarket.TestHost.names;
import static com.selderix.appmarket.TestHost.row;
import static com.selderix.appmarket.TestHost.shownDialog;
import static com.selderix.appmarket.TestHost.tab;
import static com.selderix.appmarket.TestHost.tap;
import static com.selderix.appmarket.TestHost.tapTab;
import static com.selderix.appmarket.TestHost.text;
import static com.selderix.appmarket.TestHost.withLauncher;
import static com.selderix.appmarket.ui.ManagerScreens.CASHIER;
import static com.selderix.appmarket.ui.ManagerScreens.MENU;
import static com.selderix.appmarket.ui.ManagerScreens.STOCK;
import static com.selderix.appmarket.ui.ManagerScreens.WALLET;
import static com.selderix.appmarket.ui.ManagerScreens.home;
import static com.selderix.appmarket.ui.ManagerScreens.onDevice;
import static com.selderix.appmarket.ui.ManagerScreens.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings tab and the screens it opens: login, user detail, upgrade, uninstall, forced downloads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTabTest {

    @Rule
    public final TestMarket market = new TestMarket();

    /**
     * The app's DataManager, used to seed a logged-in user and to check isLogin after a login or
     * logout.
     */
    private DataManager data;
    /**
     * Set by settings(). open() pauses it and backHome() resumes it, so the tab can be checked
     * after a return from another screen.
     */
    private ActivityController<MainActivity> home;
    private MainActivity main;

    @Before
    public void setUp() {
        // Fetched in @Before, which runs inside the rule, so each test sees the application
        // component as the rule left it.
        data = BaseApplication.getInstance().getComponent().getDataManager();
    }

    /** The home screen on its settings tab. */
    private View settings() {
        home = home();
        main = home.get();
        // Tab index 3 is the settings tab. The fragment's root view is returned so that callers
        // can look up its entries by id.
        tapTab(main, 3);
        return tab(main, SetFragment.class).getView();
    }

    /** Taps a settings entry and follows it to the screen it opens, the home screen pausing meanwhile. */
    private <T extends Activity> ActivityController<T> open(View settings, int entry, Class<T> screen) {
        tap(settings.findViewById(entry));
        // Pausing home matches leaving it for another activity. backHome resumes it once the
        // opened screen is destroyed.
        home.pause();
        // follow takes the intent that main started and returns a controller for the screen of the
        // given class.
        return TestHost.follow(main, screen);
    }

    private void backHome(ActivityController<?> screen) {
        // The opened screen must have finished itself. If it has not, the test fails here before
        // home is resumed.
        assertTrue(screen.get().isFinishing());
        // The screen is torn down before home resumes, which keeps the order of a real return.
        // idle then runs the queued work, so the tab's texts are current when they are read.
        screen.pause().stop().destroy();
        home.resume();
        TestHost.idle();
    }

    private static List<String> sorted(List<String> names) {
        // Sorts the given list in place and returns that same list, so row order from the adapter
        // does not affect comparisons.
        Collections.sort(names);
        return names;
    }

    private Report lastReport(String path) {
        List<Report> reports = market.reports(path);
        // Returns null when nothing was posted to the path. Tests use this to check that a request
        // was never sent.
        return reports.isEmpty() ? null : reports.get(reports.size() - 1);
    }

    @Test
    public void theTabShowsTheLoginStateAndTheUnreadDotAndItsEntriesOpenTheirScreens() {
        // A message is stored before the tab is built, and the tab then shows the red_p dot for
        // it.
        DatabaseManager.getInstance().getDaoSession().getUMSMessageBeanDao()
                .insert(new UMSMessageBean(null, "Update tonight", "2023-07-02 10:00:00", false));
        View settings = settings();
        assertEquals(main.getString(R.string.unlogin), text(settings, R.id.tv_login_status));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.red_p).getVisibility());

        // entries[i] must start screens[i], so both arrays are walked in step. nextScreen reads
        // the intent that main started for each tap.
        int[] entries = {R.id.message_iv, R.id.update, R.id.uninstall, R.id.msg_center, R.id.set_center};
        Class<?>[] screens = {MessageActivity.class, UpgradeActivity.class, UnInstallActivity.class,
                ForceDownloadActivity.class, SetActivity.class};
        for (int i = 0; i < entries.length; i++) {
            tap(settings.findViewById(entries[i]));
            assertEquals(screens[i].getName(), TestHost.nextScreen(main).getComponent().getClassName());
        }
    }

    @Test
    public void uninstallIsRefusedWithAToastWhileTheDeviceForbidsIt() {
        // With this device setting at "1", the uninstall entry shows the disable_uninstall toast
        // and starts no screen.
        new DeviceManager().setSettingProperty("SELDERIX_FORBIDDEN_UNINSTALL", "1");
        View settings = settings();
        tap(settings.findViewById(R.id.uninstall));
        assertEquals(main.getString(R.string.disable_uninstall), ShadowToast.getTextOfLatestToast());
        assertNull(TestHost.nextScreen(main));
    }

    @Test
    public void theLoginIconLogsInWithTheUserNumberAndThePasswordDigest() {
        View settings = settings();
        ActivityController<LoginActivity> login = open(settings, R.id.login, LoginActivity.class);
        ((EditText) login.get().findViewById(R.id.et_user)).setText("operator");
        ((EditText) login.get().findViewById(R.id.et_pwd)).setText("123456");
        tap(login.get().findViewById(R.id.btn_login));

        // This is the login request as the server recorded it. The password arrives as a fixed
        // digest string rather than the typed text, and dvcid carries the device serial constant.
        Report sent = lastReport("/api/v1/login");
        assertEquals("operator", sent.param("username"));
        assertEquals("e14fcd72fc01736928c70c08a0328de5", sent.param("password"));
        assertEquals(DeviceManager.STAND_IN_SERIAL, sent.param("dvcid"));
        assertEquals(main.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(data.isLogin());
        // Only after home resumes does the status text change to the logged-in string.
        backHome(login);
        assertEquals(main.getString(R.string.logined), text(settings, R.id.tv_login_status));
    }

    @Test
    public void aRefusedLoginShowsTheServersMessageAndAnEmptyNumberIsNotSent() {
        View settings = settings();
        ActivityController<LoginActivity> login = open(settings, R.id.login, LoginActivity.class);
        // With both fields empty, the app stops at the user-number check, so no login request
        // reaches the server.
        tap(login.get().findViewById(R.id.btn_login));
        assertEquals(main.getString(R.string.enter_user_number), ShadowToast.getTextOfLatestToast());
        assertNull(lastReport("/api/v1/login"));

        ((EditText) login.get().findViewById(R.id.et_user)).setText("operator");
        ((EditText) login.get().findViewById(R.id.et_pwd)).setText("654321");
        tap(login.get().findViewById(R.id.btn_login));
        // The server refuses this password, and its message is shown as the toast. The screen
        // stays open and the user stays logged out.
        assertEquals("Wrong user name or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.get().isFinishing());
        assertFalse(data.isLogin());
    }

    @Test
    public void theUserDetailShowsTheUserAndLogOutAsksThenTellsTheServer() {
        UserInfo user = new UserInfo();
        user.setUsername("operator");
        user.setSex("1");
        user.setCompanyname("Example Logistics Ltd.");
        // Saving a user the way a login does makes the login entry open UserDetailActivity instead
        // of LoginActivity.
        data.saveInfoAfterLogin(user);
        View settings = settings();
        assertEquals(main.getString(R.string.logined), text(settings, R.id.tv_login_status));

        ActivityController<UserDetailActivity> detail = open(settings, R.id.login, UserDetailActivity.class);
        View screen = detail.get().getWindow().getDecorView();
        assertEquals("operator", text(screen, R.id.et_user_name));
        // The sex code "1" is shown as the man string.
        assertEquals(main.getString(R.string.man), text(screen, R.id.et_user_sex));
        assertEquals("Example Logistics Ltd.", text(screen, R.id.et_user_company));

        tap(detail.get().findViewById(R.id.iv_exit_login));
        assertTrue(dialogSays(main.getString(R.string.is_determine_exit_logon)));
        // Tapping the exit icon only asks for confirmation. Nothing is sent until tv_exit in the
        // dialog is tapped.
        assertNull(lastReport("/api/v1/logout"));
        tap(shownDialog().findViewById(R.id.tv_exit));
        assertEquals(DeviceManager.STAND_IN_SERIAL, lastReport("/api/v1/logout").param("dvcid"));
        assertEquals(main.getString(R.string.exit), ShadowToast.getTextOfLatestToast());
        assertFalse(data.isLogin());
        backHome(detail);
        assertEquals(main.getString(R.string.unlogin), text(settings, R.id.tv_login_status));
    }

    @Test
    public void anUpgradePausesResumesAndOnceInstalledLeavesTheList() {
        // Wallet is installed at versionCode 1 with a download record already LOADING. The market
        // lists a newer version, so the app appears as the only upgrade row, showing version
        // 1.1.0.
        onDevice(WALLET, 1);
        DownloadTask wallet = record(WALLET, Progress.LOADING);
        View settings = settings();
        ActivityController<UpgradeActivity> upgrade = open(settings, R.id.update, UpgradeActivity.class);
        RecyclerView list = laidOut((RecyclerView) upgrade.get().findViewById(R.id.recyclerView));
        assertEquals(Collections.singletonList("Staff Wallet"), names(list));
        assertEquals(main.getString(R.string.version) + "1.1.0", text(list.getChildAt(0), R.id.tv_version));

        // The first tap on a loading row pauses the task and turns the button into resume. The
        // second tap resumes it, and idleUntil waits until version 2 is installed and the adapter
        // has dropped the row.
        tap(list.getChildAt(0).findViewById(R.id.download_progress));
        assertEquals(Progress.PAUSE, wallet.progress.status);
        assertEquals(main.getString(R.string.download_resume), text(list.getChildAt(0), R.id.download_progress));
        tap(list.getChildAt(0).findViewById(R.id.download_progress));
        TestHost.idleUntil("wallet 2 installed and its row gone",
                () -> installedVersion(WALLET) == 2 && laidOut(list).getAdapter().getItemCount() == 0);
    }

    @Test
    public void anUpgradeRowScrolledOntoAnotherAppDownloadsThatAppNotThePausedOneItShowed() {
        // Several apps are installed, so the upgrade list holds more than one row. Menu also has a
        // paused download record.
        onDevice(MENU, 2);
        onDevice(WALLET, 1);
        onDevice(STOCK, 9);
        onDevice("com.example.handheld.tickets", 1);
        onDevice("com.example.handheld.clinic", 6);
        DownloadTask menu = record(MENU, Progress.PAUSE);
        ActivityController<UpgradeActivity> upgrade = open(settings(), R.id.update, UpgradeActivity.class);
        RecyclerView list = upgrade.get().findViewById(R.id.recyclerView);
        View menuRow = list.getChildAt(0);
        // The row view that showed Menu is rebound to Clinic Queue. A tap must act on the app
        // bound now, so clinic reaches version 7 and Menu's task stays paused.
        TestHost.scrollRowOnto(list, menuRow, "Clinic Queue");
        tap(menuRow.findViewById(R.id.download_progress));
        TestHost.idleUntil("clinic 7 installed", () -> installedVersion("com.example.handheld.clinic") == 7);
        assertEquals(Progress.PAUSE, menu.progress.status);
    }

    @Test
    public void onlyInstalledAppsWithAHigherServerVersionAreUpgradableAndNotThisApp() {
        // Only Wallet must be listed. The other apps installed here are left out, and so is this
        // app, whose own package entry is given versionCode 100 through the shadow package
        // manager.
        onDevice(WALLET, 1);
        onDevice(STOCK, 10);
        onDevice(MENU, 4);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 100;
        View settings = settings();
        ActivityController<UpgradeActivity> upgrade = open(settings, R.id.update, UpgradeActivity.class);
        assertEquals(Collections.singletonList("Staff Wallet"),
                names(laidOut((RecyclerView) upgrade.get().findViewById(R.id.recyclerView))));
    }

    @Test
    public void uninstallAsksThenRemovesTheAppSilentlyAndReloadsTheList() {
        onDevice(WALLET, 1);
        View settings = settings();
        ActivityController<UnInstallActivity> uninstall = open(settings, R.id.uninstall, UnInstallActivity.class);
        RecyclerView list = laidOut((RecyclerView) uninstall.get().findViewById(R.id.recyclerView));
        // Cashier is listed without an onDevice call in this test, so the shared setup installs
        // it. sorted removes any dependence on row order.
        assertEquals(Arrays.asList(CASHIER, WALLET), sorted(names(list)));

        tap(row(list, WALLET).findViewById(R.id.btn_uninstall_app));
        assertTrue(dialogSays(main.getString(R.string.tips)));
        shownDialog().findViewById(R.id.tv_uninstall).performClick();
        // A second dialog with uninstall_program shows while the removal runs. After idle it is
        // gone, Wallet reports version 0, and the reloaded list holds only Cashier.
        assertTrue(dialogSays(main.getString(R.string.uninstall_program)));
        TestHost.idle();
        assertNull(shownDialog());
        assertEquals(0, installedVersion(WALLET));
        assertEquals(Collections.singletonList(CASHIER), names(laidOut(list)));
    }

    @Test
    public void aFailedUninstallShowsItsToastAndKeepsTheList() {
        onDevice(WALLET, 1);
        View settings = settings();
        ActivityController<UnInstallActivity> uninstall = open(settings, R.id.uninstall, UnInstallActivity.class);
        RecyclerView list = laidOut((RecyclerView) uninstall.get().findViewById(R.id.recyclerView));
        // Wallet is removed from the package manager while its row is still shown, so the
        // uninstall that follows fails.
        shadowOf(main.getPackageManager()).removePackage(WALLET);
        tap(row(list, WALLET).findViewById(R.id.btn_uninstall_app));
        tap(shownDialog().findViewById(R.id.tv_uninstall));
        assertNull(shownDialog());
        assertEquals(main.getString(R.string.uninstall_fail), ShadowToast.getTextOfLatestToast());
        // After the failure the list still shows both rows, compared in sorted order.
        assertEquals(Arrays.asList(CASHIER, WALLET), sorted(names(laidOut(list))));
    }

    @Test
    public void theForcedCentreDownloadsAMissingForcedAppByItselfAndOpensItOnceInstalled() {
        View settings = settings();
        // Cashier is removed before the centre opens, so it is the missing forced app. The centre
        // then downloads it without any tap.
        shadowOf(main.getPackageManager()).removePackage(CASHIER);
        ActivityController<ForceDownloadActivity> centre = open(settings, R.id.msg_center, ForceDownloadActivity.class);
        RecyclerView list = laidOut((RecyclerView) centre.get().findViewById(R.id.recyclerView));
        assertEquals(Collections.singletonList("Cashier"), names(list));
        // The wait ends only when Cashier is back at version 5 and its row's button reads
        // download_open.
        TestHost.idleUntil("cashier installed again", () -> installedVersion(CASHIER) == 5
                && main.getString(R.string.download_open).equals(text(laidOut(list).getChildAt(0), R.id.download_progress)));

        // Gives Cashier a launchable activity, so that tapping open can start it.
        withLauncher(CASHIER);
        tap(list.getChildAt(0).findViewById(R.id.download_progress));
        assertEquals(CASHIER, shadowOf(centre.get()).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void aForcedDownloadRefusesToPauseAndATapResumesItOncePaused() {
        View settings = settings();
        shadowOf(main.getPackageManager()).removePackage(CASHIER);
        // A LOADING record for Cashier. Tapping its row shows the force_download_msg dialog
        // instead of pausing, so the task keeps loading.
        DownloadTask cashier = record(CASHIER, Progress.LOADING);
        ActivityController<ForceDownloadActivity> centre = open(settings, R.id.msg_center, ForceDownloadActivity.class);
        View row = laidOut((RecyclerView) centre.get().findViewById(R.id.recyclerView)).getChildAt(0);
        tap(row.findViewById(R.id.download_progress));
        assertTrue(dialogSays(main.getString(R.string.force_download_msg)));
        assertEquals(Progress.LOADING, cashier.progress.status);

        shownDialog().dismiss();
        // The task is paused through the task itself, since the row refuses to pause it. This lets
        // the test check the resume label and that a tap then installs Cashier.
        cashier.pause();
        TestHost.idle();
        assertEquals(main.getString(R.string.download_resume), text(row, R.id.download_progress));
        tap(row.findViewById(R.id.download_progress));
        TestHost.idleUntil("cashier installed again", () -> installedVersion(CASHIER) == 5);
    }
}
