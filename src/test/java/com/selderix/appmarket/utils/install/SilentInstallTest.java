/*
 * Robolectric tests that queue APKs from the TestMarket rule into InstallUtil and remove them with
 * UnInstallTool. They then check four things: the installed version through TestHost, the
 * DataManager's installed-app records, the STATUS and STATISTICS reports the market receives, and
 * the "after_install"/"after_uninstall" messages caught by BusEvents. Every install goes through
 * queue(), whose listener appends a line to results and calls conTinue. Results arrive
 * asynchronously, so each test waits with TestHost.idleUntil before it asserts.
 */
package com.selderix.appmarket.utils.install;

import android.app.Activity;
import android.content.Intent;

import com.lzy.okgo.model.Progress;
import com.selderix.appmarket.BusEvents;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.service.DownLoadService;
import com.selderix.appmarket.utils.install.impl.UnInstallTool;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import marketserver.Report;

import static com.selderix.appmarket.TestHost.install;
import static com.selderix.appmarket.TestHost.installedVersion;
import static com.selderix.appmarket.TestMarket.STATISTICS;
import static com.selderix.appmarket.TestMarket.STATUS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Silent install one app at a time, install results, and silent uninstall. */
@RunWith(RobolectricTestRunner.class)
public class SilentInstallTest {

    /**
     * Package name of menu-3.apk; the tests expect the install to report this package for that
     * file.
     */
    private static final String MENU = "com.example.handheld.menu";

    @Rule
    public final TestMarket market = new TestMarket();

    @Rule
    public final BusEvents events = new BusEvents();

    /**
     * Each install line reads "<package> <result> <wallet version>", e.g.
     * "com.example.handheld.menu true 0". A CopyOnWriteArrayList lets the listener add entries
     * while idleUntil conditions read the list, without a ConcurrentModificationException.
     */
    private final List<String> results = new CopyOnWriteArrayList<>();

    /** Queues an install as the app's callers do: the listener lets the queue go on. */
    private RecommendAppModel queue(String apk) throws IOException {
        // The catalogue entry for this APK, read as the model that installApp and the listener
        // use.
        RecommendAppModel model = market.entry(apk, RecommendAppModel.class);
        Progress progress = new Progress();
        // Only filePath is filled in, so the install reads the APK straight from TestMarket's
        // file.
        progress.filePath = TestMarket.apk(apk).getPath();
        InstallUtil.getInstance().installApp(progress, model, result -> {
            // The third field is the wallet's installed version when the listener runs. In the
            // order test it is 0 for menu, which ran first, and 2 for the wallet, which is
            // installed by then.
            results.add(model.getAppPackage() + " " + result + " " + installedVersion("com.example.handheld.wallet"));
            InstallUtil.getInstance().conTinue();
        });
        return model;
    }

    /**
     * Blocks for the first emission of the stored installed-app list.
     */
    private static List<InstalledAppModel> records() {
        return BaseApplication.getInstance().getComponent().getDataManager().getInstalledAppList().blockingFirst();
    }

    @Test
    public void anInstallKeepsItsRecordAndTellsTheServerAndTheDesktop() throws IOException {
        queue("menu-3.apk");
        // The listener result and the STATUS report arrive separately, so the test waits for both.
        TestHost.idleUntil("the install", () -> !results.isEmpty() && !market.reports(STATUS).isEmpty());
        assertEquals(MENU + " true 0", results.get(0));
        assertEquals(3, installedVersion(MENU));
        assertEquals(MENU, records().get(0).getAppPackage());
        // An install reports status 1 for id 1001; the uninstall test expects status 0 for the
        // same id.
        assertEquals("1001", market.reports(STATUS).get(0).param("id"));
        assertEquals("1", market.reports(STATUS).get(0).param("status"));
        assertTrue(events.messages("after_install").get(0).result);
        // get() throws if no APP_DOWNLOAD broadcast was sent, which fails the test.
        Intent desktop = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "com.ubx.uhome.APP_DOWNLOAD".equals(i.getAction())).findFirst().get();
        assertEquals("com.selderix.enterprisemodeldesktop", desktop.getPackage());
        assertEquals(MENU, desktop.getStringExtra("appPackageName"));
    }

    @Test
    public void aRefusedInstallTellsItsReasonAndNoStatus() throws IOException {
        // Version 4 is put in place first, so installing version 3 is a downgrade the installer
        // must refuse.
        install(MENU, 4);
        queue("menu-3.apk");
        // Waits on the bus message, because the refusal reason is carried only there.
        TestHost.idleUntil("the install result", () -> !events.messages("after_install").isEmpty());
        MsgEvent failed = events.messages("after_install").get(0);
        assertFalse(failed.result);
        assertEquals("INSTALL_FAILED_VERSION_DOWNGRADE", failed.msg);
        assertEquals(MENU + " false 0", results.get(0));
        assertEquals(4, installedVersion(MENU));
        // A refused install must not send a STATUS report.
        assertTrue(market.reports(STATUS).isEmpty());
    }

    @Test
    public void theQueueInstallsOneAppAtATimeInOrderAndAPackageOnce() throws IOException {
        queue("menu-3.apk");
        queue("wallet-2.apk");
        // Menu is queued a second time; the test expects only two results, so the duplicate must
        // not run again.
        queue("menu-3.apk");
        TestHost.idleUntil("both installs", () -> results.size() == 2);
        // An extra idle gives any third result time to appear before the list is compared.
        TestHost.idle();
        assertEquals(List.of(MENU + " true 0", "com.example.handheld.wallet true 2"), new ArrayList<>(results));
        // Each app's download is counted, also when another app's came within two seconds.
        TestHost.idleUntil("both statistics", () -> market.reports(STATISTICS).size() == 2);
        assertTrue(market.reported(STATISTICS, "appPackage", "com.example.handheld.wallet"));
    }

    @Test
    public void anUninstallReachesTheServerAndDropsTheInstallRecord() throws IOException {
        // The download service runs for the whole test and is destroyed at its end.
        ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class).create();
        queue("menu-3.apk");
        TestHost.idleUntil("the install", () -> !market.reports(STATUS).isEmpty() && !records().isEmpty());
        // A set-up Activity serves as the context that unInstallApp needs.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        UnInstallTool.unInstallApp(screen, MENU, result -> results.add("uninstall " + result), true);
        // Index 0 holds the install's report, so the uninstall's report is the second one.
        TestHost.idleUntil("the uninstall status", () -> market.reports(STATUS).size() == 2);
        Report status = market.reports(STATUS).get(1);
        assertEquals("1001", status.param("id"));
        assertEquals("0", status.param("status"));
        // results index 0 is the install line from queue(), so the uninstall result is at index 1.
        assertEquals("uninstall true", results.get(1));
        assertEquals(0, installedVersion(MENU));
        assertTrue(events.messages("after_uninstall").get(0).result);
        // Dropping the record can happen after the status report, so it is awaited on its own.
        TestHost.idleUntil("the record dropped", () -> records().isEmpty());
        service.destroy();
    }
}
