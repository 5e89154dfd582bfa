/*
 * Tests DownLoadService against the local market server. The cases are: a poll that downloads and
 * installs the forced app; a connectivity broadcast that makes a bare service poll; which forced
 * apps a poll picks, given the allow list and the installed versions; and resuming saved
 * OkDownload tasks once the home screen is destroyed. Downloads a test leaves in flight are
 * unregistered and paused. The service is destroyed after each test.
 */
package com.selderix.appmarket.service;

import android.content.Intent;
import android.device.DeviceManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import marketserver.Report;

import static com.selderix.appmarket.TestHost.install;
import static com.selderix.appmarket.TestHost.installedVersion;
import static com.selderix.appmarket.TestMarket.STATISTICS;
import static com.selderix.appmarket.TestMarket.STATUS;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The download service: the forced-download poll and resuming saved downloads. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundDownloadTest {

    @Rule
    public final TestMarket market = new TestMarket();

    private ServiceController<DownLoadService> service;

    @Before
    public void setUp() {
        // appIsOpen is a static that survives between tests in the same JVM. It is reset here
        // because the allow-list test waits for it to turn true as the sign that the list has
        // arrived.
        BaseApplication.appIsOpen = false;
    }

    @After
    public void tearDown() {
        // service is null when a test failed before building it.
        if (service != null) service.destroy();
    }

    /** The intent the application's poll timer starts the download service with. */
    static Intent pollIntent() {
        // Drains recorded service starts until one targets DownLoadService, keeping the last such
        // intent seen. Other starts, such as the deploy service, are discarded.
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        Intent[] poll = new Intent[1];
        TestHost.idleUntil("the poll", () -> {
            for (Intent next; (next = host.getNextStartedService()) != null; ) {
                if (next.getComponent().getClassName().equals(DownLoadService.class.getName())) poll[0] = next;
            }
            return poll[0] != null;
        });
        return poll[0];
    }

    @Test
    public void thePollDownloadsAndInstallsTheForcedApp() throws Exception {
        // The service is started with the very intent the application's poll timer used. The
        // arguments are flags 0 and start id 1.
        service = Robolectric.buildService(DownLoadService.class, pollIntent()).create().startCommand(0, 1);
        // The first install-status report marks the end of the download and install. By then
        // cashier must be at version 5, with status 1 for id 1002 and a download statistic for the
        // package.
        TestHost.idleUntil("the install status", () -> !market.reports(STATUS).isEmpty());
        assertEquals(5, installedVersion("com.example.handheld.cashier"));
        Report status = market.reports(STATUS).get(0);
        assertEquals("1002", status.param("id"));
        assertEquals("1", status.param("status"));
        assertEquals("com.example.handheld.cashier", market.reports(STATISTICS).get(0).param("appPackage"));
        // The OkDownload task for the APK is expected to be removed after the install.
        TestHost.idleUntil("the task removed", () -> !OkDownload.getInstance().hasTask(market.apkUrl("cashier-5.apk")));
    }

    @Test
    public void theNetworkComingUpMakesTheServicePoll() throws Exception {
        // The service is only created, with no start command, so any poll can come only from the
        // connectivity broadcast below.
        service = Robolectric.buildService(DownLoadService.class).create();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        String url = market.apkUrl("cashier-5.apk");
        TestHost.idleUntil("the forced download", () -> OkDownload.getInstance().hasTask(url));
        DownloadTask task = OkDownload.getInstance().getTask(url);
        // Removing the listener by its tag and pausing stops the download that the poll started.
        task.unRegister(task.progress.tag);
        task.pause();
    }

    @Test
    public void thePollTakesForcedAppsNotInstalledOrUpgradableOnTheAllowList() throws Exception {
        // Menu, wallet, stock and tickets become forced, and keyboard does not. The market's own
        // package is forced with version code 134.
        market.serve(catalogue -> {
            for (String app : new String[]{"menu", "wallet", "stock", "tickets", "keyboard"}) {
                TestMarket.app(catalogue, "com.example.handheld." + app).addProperty("isforce", !app.equals("keyboard"));
            }
            JsonObject own = TestMarket.app(catalogue, "com.selderix.appmarket");
            own.addProperty("isforce", true);
            own.addProperty("appVersionCode", "134");
        });
        // Wallet is installed at version 2 and stock at 9 before the poll. The expected result
        // picks stock but not wallet.
        install("com.example.handheld.wallet", 2);
        install("com.example.handheld.stock", 9);
        DeviceManager device = new DeviceManager();
        for (String app : new String[]{"menu", "cashier", "wallet", "stock", "keyboard"}) {
            // Tickets is left off the allow list, so despite being forced it must not be picked.
            device.setAllowInstallApps("com.example.handheld." + app, 0, 1);
        }
        device.setAllowInstallApps("com.selderix.appmarket", 0, 1);

        service = Robolectric.buildService(DownLoadService.class, new Intent().putExtra("startdownload", true))
                .create().startCommand(0, 1);
        // up to the list's arrival only: the downloads it starts finish and leave the task map
        long end = System.currentTimeMillis() + 20000;
        // The main looper runs one task at a time until appIsOpen turns true or 20 seconds pass.
        // The looper sleeps briefly when idle so that the HTTP callbacks from other threads can
        // post.
        while (!BaseApplication.appIsOpen && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) Thread.sleep(10);
            else shadowOf(Looper.getMainLooper()).runOneTask();
        }
        Set<String> picked = new HashSet<>();
        // Each task's extra1 holds the app model it was started for. Every task is unregistered
        // and paused once its package has been recorded.
        for (DownloadTask task : OkDownload.getInstance().getTaskMap().values()) {
            picked.add(((RecommendAppModel) task.progress.extra1).getAppPackage());
            task.unRegister(task.progress.tag);
            task.pause();
        }
        // Only forced, allow-listed apps are picked. Keyboard is not forced, tickets is not
        // allowed, and neither wallet nor the market's own app is picked.
        assertEquals(Set.of("com.example.handheld.cashier", "com.example.handheld.menu", "com.example.handheld.stock"), picked);
    }

    @Test
    public void leavingTheHomeScreenResumesSavedDownloadsAndInstallsFinishedOnes() throws Exception {
        // no forced app: the home screen would download it by itself
        market.serve(catalogue -> TestMarket.app(catalogue, "com.example.handheld.cashier").addProperty("isforce", false));
        // Created without a start command. The resume is expected to come from leaving the home
        // screen.
        service = Robolectric.buildService(DownLoadService.class).create();
        // The wallet task is saved and run to FINISH. The menu task below is only saved and never
        // started.
        DownloadTask finished = OkDownload.request(market.apkUrl("wallet-2.apk"), OkGo.<File>get(market.apkUrl("wallet-2.apk")))
                .extra1(market.entry("wallet-2.apk", RecommendAppModel.class)).save();
        finished.start();
        TestHost.idleUntil("wallet downloaded", () -> finished.progress.status == Progress.FINISH);
        OkDownload.request(market.apkUrl("menu-3.apk"), OkGo.<File>get(market.apkUrl("menu-3.apk")))
                .extra1(market.entry("menu-3.apk", RecommendAppModel.class)).save();

        // Setting up and destroying MainActivity must install the finished wallet APK and resume
        // the menu download to install it too.
        Robolectric.buildActivity(MainActivity.class).setup().destroy();
        TestHost.idleUntil("both installed", () -> installedVersion("com.example.handheld.wallet") == 2
                && installedVersion("com.example.handheld.menu") == 3);
        Set<String> ids = new HashSet<>();
        // ids accumulates across rounds, because the two status reports can arrive in separate
        // rounds.
        TestHost.idleUntil("both statuses", () -> {
            for (Report report : market.reports(STATUS)) ids.add(report.param("id"));
            return ids.contains("1001") && ids.contains("1004");
        });
    }
}
