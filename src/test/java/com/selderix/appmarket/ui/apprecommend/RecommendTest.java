/*
 * Drives the Recommend tab of MainActivity under Robolectric against the local market server owned
 * by the TestMarket rule, whose catalogue a test may reshape with market.serve before launching.
 * Each test launches the activity, waits for the list, then acts as the user through row lookups,
 * pull gestures and tapPastGuard from RecommendScreens and TestHost, and checks rows, toasts,
 * dialogs, download tasks and installs. Download tests wrap a HeldDownloads server, so the first
 * fetch of an APK stops at half; the test can pause, scroll or tap mid-download and then call
 * release() or resume. Most tests end by awaiting the install report for id 1002, the Cashier row
 * marked as forced, so its automatic download finishes inside the test.
 */
package com.selderix.appmarket.ui.apprecommend;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.device.DeviceManager;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.ui.apprecommend.RecommendScreens.HeldDownloads;
import com.selderix.appmarket.ui.home.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.TestScheduler;

import static com.selderix.appmarket.TestHost.dialogSays;
import static com.selderix.appmarket.TestHost.tapPastGuard;
import static com.selderix.appmarket.TestHost.text;
import static com.selderix.appmarket.TestMarket.app;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.awaitInstalled;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.button;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.launch;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.list;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.names;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.pull;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Recommend tab: its list, paging, banner and the downloads and installs started from its rows. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {

    private static final String MENU = "com.example.handheld.menu";

    /**
     * Owns the local server and its catalogue; serve(...) calls must come before launch so the
     * first page load already sees the change.
     */
    @Rule
    public final TestMarket market = new TestMarket();

    @After
    public void tearDown() {
        // The first test swaps the main-thread scheduler for a TestScheduler; resetting it here
        // keeps later tests from queuing main-thread work on a scheduler that nothing triggers.
        RxAndroidPlugins.reset();
    }

    @Test
    public void theFirstShowingListsPageOneWithoutThisAppAndHandsTheWhiteListToTheDevice() {
        TestScheduler ui = new TestScheduler();
        // Main-thread results now wait in the TestScheduler until triggerActions, so the screen
        // can be inspected before the list data is delivered.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> ui);
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        RecyclerView list = list(main);
        // Until then the RecyclerView holds another adapter of ten rows, not the fragment's
        // adapter.
        assertNotSame(TestHost.tab(main, RecommendFragment.class).mAdapter, list.getAdapter());
        assertEquals(10, list.getAdapter().getItemCount());

        // Running the queued main-thread actions delivers page one; idle lets the list bind and
        // lay out its rows.
        ui.triggerActions();
        TestHost.idle();
        assertSame(TestHost.tab(main, RecommendFragment.class).mAdapter, list.getAdapter());
        // Five rows in server order, with this market app's own entry left out of the list.
        assertEquals(Arrays.asList("Menu Board", "Cashier", "Staff Wallet", "Stock Check", "Ticket Scanner"), names(main));
        View wallet = row(main, "Staff Wallet");
        assertEquals("Version: 1.1.0", text(wallet, R.id.tv_version));
        assertEquals("Size: 0.6KB", text(wallet, R.id.tv_appsize));
        assertEquals("Download", button(wallet));
        // The forced marker stays gone on an ordinary row and shows on the Cashier row, the forced
        // one.
        assertEquals(View.GONE, wallet.findViewById(R.id.tv_is_force).getVisibility());
        assertEquals(View.VISIBLE, row(main, "Cashier").findViewById(R.id.tv_is_force).getVisibility());
        ImageView logo = wallet.findViewById(R.id.iv_app_logo);
        // The logo loads asynchronously, so the test waits until the view holds a
        // TransitionDrawable instead of its first drawable.
        TestHost.idleUntil("the logo from the server", () -> logo.getDrawable() instanceof TransitionDrawable);
        // The allow list handed to the device covers every catalogue package, including Clinic
        // Queue and Handheld Keyboard, which only come on page two, followed by two com.selderix
        // packages.
        assertEquals(Arrays.asList(MENU, "com.example.handheld.cashier", "com.example.handheld.wallet",
                "com.example.handheld.stock", "com.example.handheld.tickets", "com.example.handheld.clinic",
                "com.example.handheld.keyboard", "com.selderix.uhome", "com.selderix.appmarket"),
                new DeviceManager().getAllowInstallApps(0));
        // The forced Cashier download starts on its own after the list loads; waiting for its
        // install report keeps it from running past the test.
        awaitInstalled(market, "1002");
    }

    @Test
    public void loadMoreAppendsTheNextPageUntilTheLastAndPullingDownReloadsPageOne() {
        MainActivity main = launch();
        // Waiting for the Cashier install first keeps its background download from interleaving
        // with the paging below.
        awaitInstalled(market, "1002");
        View loadMore = main.findViewById(R.id.onLoadLayout);
        // A 300 dp upward pull on the load-more layout requests page two, which adds two apps,
        // giving seven rows.
        pull(loadMore, -300);
        assertEquals(Arrays.asList("Menu Board", "Cashier", "Staff Wallet", "Stock Check", "Ticket Scanner",
                "Clinic Queue", "Handheld Keyboard"), names(main));

        // No third page exists, so the pull shows the no_more toast and the row count stays at
        // seven.
        pull(loadMore, -300);
        assertEquals(main.getString(R.string.no_more), ShadowToast.getTextOfLatestToast());
        assertEquals(7, names(main).size());

        // A downward pull on the refresh layout reloads page one only, so the list drops back to
        // five rows.
        pull(main.findViewById(R.id.refreshLayout), 300);
        assertEquals(Arrays.asList("Menu Board", "Cashier", "Staff Wallet", "Stock Check", "Ticket Scanner"), names(main));
    }

    @Test
    public void withoutTheServerTheEmptyStateShowsAndItsImageReloads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back after the offline part.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // With neither a network nor the server the launch ends on the empty state carrying the
        // check_net text.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        market.server.stop();
        MainActivity main = launch();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(main.getString(R.string.check_net), text(main.findViewById(R.id.ll_empty), R.id.tv_empty));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        market.server.start();
        // The address is written again with the server's current port so the next request from the
        // app reaches the restarted server.
        TestMarket.writeAddress("http://127.0.0.1", String.valueOf(market.server.port()));
        // load-more is off over the empty state: a pull on it fetches no later page
        pull(main.findViewById(R.id.onLoadLayout), -300);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_empty).getVisibility());

        // Tapping the empty state's refresh image reloads page one, hiding the empty state and
        // showing the five rows.
        tapPastGuard(main.findViewById(R.id.iv_empty_refresh));
        assertEquals(View.GONE, main.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(5, names(main).size());
        awaitInstalled(market, "1002");
    }

    @Test
    public void theBannerShowsTheServersPictureAndATapOpensItsLink() {
        MainActivity main = launch();
        View banner = main.findViewById(R.id.ban);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // findImage takes the first ImageView found depth-first in the banner, whose picture
        // arrives asynchronously.
        ImageView picture = findImage(banner);
        TestHost.idleUntil("the banner picture", () -> picture.getDrawable() != null);

        tapPastGuard(picture);
        // The tap starts an ACTION_VIEW intent whose data is the picture's own URL on the server.
        Intent link = TestHost.nextScreen(main);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(market.server.baseUrl() + "/img/banner.png", link.getDataString());
        awaitInstalled(market, "1002");
    }

    /** The list, once the forced cashier is installed, with the menu row's download tapped and held at half. */
    private MainActivity menuHalfDownloaded(HeldDownloads network) throws Exception {
        // Pointing the Menu Board (id 1001) download at the held server makes it stop after half
        // of the file.
        String url = network.url("menu-3.apk");
        market.serve(c -> app(c, "1001").addProperty("appUrl", url));
        MainActivity main = launch();
        // The forced Cashier install is awaited first so only the menu download is in flight
        // afterwards.
        awaitInstalled(market, "1002");
        Thread.sleep(2000); // HttpUtils reports one download per 2 s of the wall clock
        tapPastGuard(row(main, "Menu Board").findViewById(R.id.download_progress));
        // A current size above zero means the first half arrived and the held server is now
        // waiting for release().
        TestHost.idleUntil("half of the menu", () -> OkDownload.getInstance().getTask(url).progress.currentSize > 0);
        return main;
    }

    @Test
    public void aRowDownloadsPausesResumesInstallsAndOpensItsApp() throws Exception {
        try (HeldDownloads network = new HeldDownloads(market)) {
            MainActivity main = menuHalfDownloaded(network);
            TextView button = row(main, "Menu Board").findViewById(R.id.download_progress);
            // While downloading, the button shows a percentage; a tap pauses it and the button
            // turns to Resume.
            assertTrue(button.getText().toString().endsWith("%"));
            tapPastGuard(button);
            assertEquals("Resume", button.getText().toString());

            // Resuming sends a ranged request, which the held server answers with the rest at
            // once, so the install completes without release().
            tapPastGuard(button);
            awaitInstalled(market, "1001");
            // The first request carries no Range header, and the second asks for bytes from a
            // positive offset, showing the partial file was kept and continued rather than fetched
            // again.
            assertEquals("/apk/menu-3.apk null", network.requests.get(0));
            assertTrue(network.requests.get(1).matches("/apk/menu-3.apk bytes=[1-9]\\d*-"));
            assertTrue(market.reported(TestMarket.STATISTICS, "appPackage", MENU));
            // Version code 3 matches the menu-3.apk that was served.
            assertEquals(3, TestHost.installedVersion(MENU));
            assertTrue(installRecords().contains(MENU));
            assertEquals("Open", button.getText().toString());

            // the menu app's own launcher activity, which the tiny APK leaves out
            ComponentName launcher = TestHost.withLauncher(MENU);
            // With the installed app the button reads Open, and tapping it starts the launcher
            // activity registered for MENU.
            tapPastGuard(button);
            assertEquals(launcher, TestHost.nextScreen(main).getComponent());
        }
    }

    @Test
    public void aDownloadThatFinishesAfterItsRowWasScrolledOntoAnotherAppInstallsAsItself() throws Exception {
        try (HeldDownloads network = new HeldDownloads(market)) {
            MainActivity main = menuHalfDownloaded(network);
            View menuRow = row(main, "Menu Board");
            // The row view that showed Menu Board is rebound to Ticket Scanner by scrolling, while
            // the menu download is still held at half.
            TestHost.scrollRowOnto(list(main), menuRow, "Ticket Scanner");
            network.release();
            awaitInstalled(market, "1001");
            // After release the menu still installs under its own id 1001, and the recycled row
            // keeps the state of Ticket Scanner, Download, not the menu's.
            assertEquals("Download", button(menuRow));
        }
    }

    @Test
    public void aForcedAppDownloadsByItselfWhenTheListLoadsAndCannotBePaused() throws Exception {
        try (HeldDownloads network = new HeldDownloads(market)) {
            String url = network.url("cashier-5.apk");
            market.serve(c -> app(c, "1002").addProperty("appUrl", url));
            MainActivity main = launch();
            // The forced download starts by itself once the list loads, so its task may not exist
            // yet; the null check comes before reading progress.
            TestHost.idleUntil("half of the cashier", () -> OkDownload.getInstance().getTask(url) != null
                    && OkDownload.getInstance().getTask(url).progress.currentSize > 0);
            TextView button = row(main, "Cashier").findViewById(R.id.download_progress);
            // Tapping a forced row mid-download shows the force_download_msg dialog and leaves the
            // task LOADING instead of pausing it.
            tapPastGuard(button);
            assertTrue(dialogSays(main.getString(R.string.force_download_msg)));
            assertEquals(Progress.LOADING, OkDownload.getInstance().getTask(url).progress.status);

            network.release();
            awaitInstalled(market, "1002");
            assertEquals("Open", button.getText().toString());
        }
    }

    @Test
    public void theButtonFollowsTheInstalledVersionAndAnInstalledForcedAppIsNotFetched() {
        // Installed codes decide the buttons: Cashier at 5 matches cashier-5 and reads Open, Staff
        // Wallet at 1 is below the served version 2 and reads Update, while Stock Check at 11
        // still reads Download.
        TestHost.install("com.example.handheld.cashier", 5);
        TestHost.install("com.example.handheld.wallet", 1);
        TestHost.install("com.example.handheld.stock", 11);
        MainActivity main = launch();
        assertEquals("Download", button(row(main, "Menu Board")));
        assertEquals("Open", button(row(main, "Cashier")));
        assertEquals("Update", button(row(main, "Staff Wallet")));
        assertEquals("Download", button(row(main, "Stock Check")));
        // Because the forced Cashier is already installed, no download task is created for its
        // URL.
        assertNull(OkDownload.getInstance().getTask(market.server.baseUrl() + "/apk/cashier-5.apk"));
    }

    @Test
    public void outsideANonEmptyAllowListNothingIsDownloaded() throws Exception {
        market.serve(c -> {
            JsonArray allowed = new JsonArray();
            JsonObject stock = new JsonObject();
            stock.addProperty("appPackage", "com.example.handheld.stock");
            allowed.add(stock);
            // The first whitelist entry is given a content of one package only, Stock Check.
            c.getAsJsonArray("whitelist").get(0).getAsJsonObject().add("appWhitelistContent", allowed);
        });
        MainActivity main = launch();
        // Cashier is forced but outside the allow list, so no download task starts for it.
        assertNull(OkDownload.getInstance().getTask(market.server.baseUrl() + "/apk/cashier-5.apk"));

        // A tap on a row outside the list shows the white_list_message toast and creates no task.
        tapPastGuard(row(main, "Menu Board").findViewById(R.id.download_progress));
        assertEquals(main.getString(R.string.white_list_message), ShadowToast.getTextOfLatestToast());
        assertNull(OkDownload.getInstance().getTask(market.server.baseUrl() + "/apk/menu-3.apk"));
    }

    @Test
    public void aFirstPageListingOnlyThisAppShowsTheEmptyState() throws Exception {
        market.serve(c -> {
            JsonArray own = new JsonArray();
            own.add(app(c, "1009"));
            // Page one then lists only app 1009, this market app, which is filtered out, leaving
            // no rows and the empty text.
            c.add("apps", own);
        });
        MainActivity main = launch();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(main.getString(R.string.empty), text(main.findViewById(R.id.ll_empty), R.id.tv_empty));
    }

    /** The packages of the install records the app keeps. */
    private static List<String> installRecords() {
        List<String> packages = new ArrayList<>();
        // blockingFirst waits for the first list emitted by the data manager, so the records are
        // read synchronously.
        for (InstalledAppModel record : BaseApplication.getInstance().getComponent().getDataManager()
                .getInstalledAppList().blockingFirst()) {
            packages.add(record.getAppPackage());
        }
        return packages;
    }

    /**
     * Returns the first ImageView found depth-first, the view itself included, or null when the
     * tree holds none.
     */
    private static ImageView findImage(View view) {
        if (view instanceof ImageView) return (ImageView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView image = findImage(group.getChildAt(i));
                if (image != null) return image;
            }
        }
        return null;
    }
}
