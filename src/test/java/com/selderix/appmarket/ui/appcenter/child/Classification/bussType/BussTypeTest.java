/*
 * Drives BussTypeActivity, the app list of one business type, against the TestMarket server. The
 * activity is opened from the home grid or directly with a bussType extra, and the tests cover its
 * rows, paging and pull refresh, its empty state, and a row's button through download, pause,
 * resume, install and open. To stall a download, a test swaps OkGo's OkHttpClient through
 * reflection for one with a gating interceptor. setUp saves the current client and tearDown puts
 * it back, so every test starts with the same client. Network failures come from pointing the
 * market address at a port whose server was started and then stopped.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.apprecommend.RecommendFragment;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailActivity;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import marketserver.MarketServer;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The apps of one business type: opened from the Classification tab, paged, refreshed, and its rows. */
@RunWith(RobolectricTestRunner.class)
public class BussTypeTest {

    @Rule
    public final TestMarket market = new TestMarket();

    /**
     * The client OkGo held before the test. holdDownloadOf builds on it, and tearDown restores it.
     */
    private OkHttpClient client;

    @Before
    public void setUp() {
        client = OkGo.getInstance().getOkHttpClient();
    }

    @After
    public void tearDown() throws Exception {
        // Undoes any gating client from holdDownloadOf so it cannot hold requests in later tests.
        okHttpClient(client);
    }

    /** From the home screen: the Classification tab, then the business type in that cell of the grid. */
    private static BussTypeActivity openFromHome(int cell) {
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        TestHost.tapTab(main, 1);
        ((RecyclerView) main.findViewById(R.id.rv_classification)).getChildAt(cell).performClick();
        // Takes the intent that the grid cell made MainActivity start and builds the
        // BussTypeActivity from it, so the title and type come from that cell.
        return TestHost.follow(main, BussTypeActivity.class).get();
    }

    private static BussTypeActivity open(int bussType) {
        // Only the bussType extra is set, with no name extra, so the grid is skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BussTypeActivity.class).putExtra("bussType", bussType);
        return TestHost.open(BussTypeActivity.class, intent).get();
    }

    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerview);
    }

    private static void waitForRows(BussTypeActivity activity, int count) {
        // Waits until the adapter holds exactly count items. It then runs pending main-thread work
        // once more before the tests read child views.
        TestHost.idleUntil(count + " rows", () -> list(activity).getAdapter().getItemCount() == count);
        TestHost.idle();
    }

    private static String name(Activity activity, int row) {
        return TestHost.text(list(activity).getChildAt(row), R.id.tv_name);
    }

    private static AnimDownloadProgressButton button(Activity activity, int row) {
        // row is the index of a laid-out child, not an adapter position. After a scroll the two
        // differ.
        return list(activity).getChildAt(row).findViewById(R.id.download_progress);
    }

    /** Taps the button, past the half second in which a second tap counts as a double tap. */
    private static void tap(View view) {
        // Advancing the main looper clock by a second puts this tap more than half a second after
        // any earlier one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestHost.tap(view);
    }

    /** Drags a finger down (positive) or up (negative) over the view, lets go and lets it settle. */
    private static void pull(View view, float distance) {
        // Every event shares the down time t. For example, with distance -1000 the ten moves go to
        // y-100, y-200 … y-1000 at 10 ms steps, and the finger lifts at t+110.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + distance * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + distance, 0));
        // Lets the refresh layout finish its load or refresh animation before the test checks
        // results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static void okHttpClient(OkHttpClient client) throws Exception {
        // Writes the private okHttpClient field of the OkGo singleton. Requests that take their
        // client from OkGo after this use the given one.
        Field field = OkGo.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        field.set(OkGo.getInstance(), client);
    }

    /** Holds the download of that APK until the returned gate is opened. */
    private CountDownLatch holdDownloadOf(String apk) throws Exception {
        CountDownLatch gate = new CountDownLatch(1);
        // The interceptor wraps the client saved in setUp, so holds never stack on an earlier
        // gating client.
        okHttpClient(client.newBuilder().addInterceptor(chain -> {
            // Only a request whose path ends with the given APK name waits. Every other request
            // goes straight through.
            if (chain.request().url().encodedPath().endsWith(apk)) {
                try {
                    // The wait is capped at 20 seconds. An interrupt becomes an
                    // InterruptedIOException, an IOException that OkHttp reports as a failed call.
                    gate.await(20, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    throw new java.io.InterruptedIOException();
                }
            }
            return chain.proceed(chain.request());
        }).build());
        return gate;
    }

    @Test
    public void aTypeFromTheGridListsItsAppsAndARowOpensItsDetail() {
        // Cell 0 is the repast type. The default catalogue has one app of it, Menu Board.
        BussTypeActivity buss = openFromHome(0);
        waitForRows(buss, 1);
        assertEquals(buss.getString(R.string.repast1), ((TextView) buss.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Menu Board", name(buss, 0));
        assertEquals(buss.getString(R.string.download_download), button(buss, 0).getCurrentText());

        list(buss).getChildAt(0).performClick();
        Intent detail = TestHost.nextScreen(buss);
        assertEquals(DownloadDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("com.example.handheld.menu", ((RecommendAppModel) detail.getSerializableExtra("str")).getAppPackage());

        // The back control finishes the screen with RESULT_OK.
        buss.findViewById(R.id.back).performClick();
        TestHost.idle();
        assertTrue(buss.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(buss).getResultCode());
    }

    @Test
    public void aRowDownloadsPausesResumesInstallsAndOpensItsApp() throws Exception {
        // The hold must be in place before the first tap. The download then stays in LOADING long
        // enough for the second tap to pause it.
        CountDownLatch gate = holdDownloadOf("/menu-3.apk");
        BussTypeActivity buss = openFromHome(0);
        waitForRows(buss, 1);
        // Download tasks are keyed by the APK URL on the test server.
        String url = market.server.baseUrl() + "/apk/menu-3.apk";

        tap(button(buss, 0));
        // The pause tap waits until the task is actually loading.
        TestHost.idleUntil("the download", () -> OkDownload.getInstance().getTask(url).progress.status == Progress.LOADING);
        tap(button(buss, 0));
        assertEquals(Progress.PAUSE, OkDownload.getInstance().getTask(url).progress.status);
        assertEquals(buss.getString(R.string.download_resume), button(buss, 0).getCurrentText());

        // The gate opens before the resume tap, so the resumed request goes through to install.
        // The button's text then changes to open.
        gate.countDown();
        tap(button(buss, 0));
        TestHost.idleUntil("the install", () -> buss.getString(R.string.download_open).equals(button(buss, 0).getCurrentText()));
        assertEquals(3, TestHost.installedVersion("com.example.handheld.menu"));

        // Gives the installed package a launcher activity, so the open tap can start it.
        ComponentName menu = TestHost.withLauncher("com.example.handheld.menu");
        tap(button(buss, 0));
        assertEquals(menu, TestHost.nextScreen(buss).getComponent());
    }

    @Test
    public void aForcedAppOfTheTypeDownloadsAndInstallsByItself() {
        RecommendFragment.isReLoad = false; // as the Recommend tab leaves it when shown again
        // Type 2 is the type whose single app is the forced Cashier app.
        BussTypeActivity buss = open(2);
        waitForRows(buss, 1);
        assertEquals("Cashier", name(buss, 0));
        // No tap is made here: the forced app downloads and installs to version 5 by itself.
        TestHost.idleUntil("the install", () -> TestHost.installedVersion("com.example.handheld.cashier") == 5);
        TestHost.idleUntil("the row", () -> buss.getString(R.string.download_open).equals(button(buss, 0).getCurrentText()));
    }

    @Test
    public void pagesLoadOneByOneUntilTheLastAndAPullDownStartsOver() throws Exception {
        // Seven apps of type 5 make a first page of five and a second page of two.
        market.serve(catalogue -> addSevenAppsOfType(catalogue, 5));
        BussTypeActivity buss = open(5);
        waitForRows(buss, 5);
        View refresh = buss.findViewById(R.id.refreshLayout);

        // Scrolls to the last row of the first page, so an upward pull asks for the next page.
        list(buss).scrollToPosition(4);
        TestHost.idle();
        // Starting and stopping a server on port 0 yields a port with nothing listening. Pointing
        // the market address at it makes the next page request fail.
        MarketServer gone = new MarketServer(0);
        gone.start();
        String port = String.valueOf(gone.port());
        gone.stop();
        TestMarket.writeAddress("http://127.0.0.1", port);
        // Clears earlier toasts so the wait below sees only the failed page's toast.
        ShadowToast.reset();
        pull(refresh, -1000);
        TestHost.idleUntil("the failed page", () -> ShadowToast.shownToastCount() > 0);
        // A failed page is asked for again by the next pull.
        TestMarket.writeAddress("http://127.0.0.1", String.valueOf(market.server.port()));
        pull(refresh, -1000);
        // The retried page adds the two remaining apps: 5 + 2 = 7.
        waitForRows(buss, 7);
        list(buss).scrollToPosition(6);
        TestHost.idle();
        // After scrolling to position 6, the last laid-out child is App 7.
        assertEquals("App 7", name(buss, list(buss).getChildCount() - 1));

        // A further upward pull after the last page adds nothing and only shows the no_more toast.
        pull(refresh, -1000);
        assertEquals(buss.getString(R.string.no_more), ShadowToast.getTextOfLatestToast());
        assertEquals(7, list(buss).getAdapter().getItemCount());

        // The list must be at its top for the downward pull to refresh. The refresh then starts
        // over with the first page of five.
        list(buss).scrollToPosition(0);
        TestHost.idle();
        pull(refresh, 1000);
        waitForRows(buss, 5);
        assertEquals("App 1", name(buss, 0));
    }

    @Test
    public void aDownloadThatFinishesAfterItsRowWasScrolledOntoAnotherAppInstallsAsItself() throws Exception {
        // Apps 2 to 7 get their own APK URLs. App 1 keeps the template's appUrl, which is the one
        // the gate below holds.
        market.serve(catalogue -> {
            addSevenAppsOfType(catalogue, 5);
            for (int i = 2; i <= 7; i++) {
                TestMarket.app(catalogue, "50" + i).addProperty("appUrl", "http://127.0.0.1/apk/app" + i + ".apk");
            }
        });
        CountDownLatch gate = holdDownloadOf("/menu-3.apk");
        BussTypeActivity buss = open(5);
        waitForRows(buss, 5);
        // Keeps the view object itself: RecyclerView reuses it for another app once it scrolls
        // off.
        View firstRow = list(buss).getChildAt(0);
        tap(button(buss, 0));
        // Scrolls until the same view object is bound to App 5 while App 1's download is still
        // held.
        TestHost.scrollRowOnto(list(buss), firstRow, "App 5");
        gate.countDown();
        // The market gets a status report with id 501, App 1's id, so the finished download
        // installs App 1 and not the app now on its old view.
        TestHost.idleUntil("the install of App 1", () -> market.reported(TestMarket.STATUS, "id", "501"));
        // The reused view shows App 5's own state, download, and not App 1's progress.
        assertEquals(buss.getString(R.string.download_download),
                ((AnimDownloadProgressButton) firstRow.findViewById(R.id.download_progress)).getCurrentText());
    }

    /** Adds seven apps of one business type (two pages of five) to the catalogue. */
    private static void addSevenAppsOfType(JsonObject catalogue, int bussType) {
        JsonArray apps = catalogue.getAsJsonArray("apps");
        // Each copy starts from the catalogue's first app. For example, i = 3 with type 5 gives id
        // 503, name App 3 and package com.example.type5.app3.
        JsonObject template = apps.get(0).getAsJsonObject();
        for (int i = 1; i <= 7; i++) {
            JsonObject app = template.deepCopy();
            app.addProperty("id", "50" + i);
            app.addProperty("appName", "App " + i);
            app.addProperty("appPackage", "com.example.type" + bussType + ".app" + i);
            app.addProperty("bussType", bussType);
            apps.add(app);
        }
    }

    @Test
    public void aFailedOrEmptyListShowsTheEmptyStateWhoseTapLoadsAgain() throws Exception {
        // A port with nothing listening, as above, so the first load fails.
        MarketServer gone = new MarketServer(0);
        gone.start();
        String port = String.valueOf(gone.port());
        gone.stop();
        TestMarket.writeAddress("http://127.0.0.1", port);
        BussTypeActivity buss = open(1);
        View empty = buss.findViewById(R.id.ll_empty);
        TestHost.idleUntil("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(buss.getString(R.string.empty), ((TextView) buss.findViewById(R.id.tv_empty)).getText().toString());

        // The address is restored before the refresh icon is tapped, so the reload succeeds and
        // hides the empty state.
        TestMarket.writeAddress("http://127.0.0.1", String.valueOf(market.server.port()));
        buss.findViewById(R.id.iv_empty_refresh_busstype).performClick();
        waitForRows(buss, 1);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("Menu Board", name(buss, 0));

        // The default catalogue has no app of type 5. The empty state then shows and the list
        // itself is hidden.
        BussTypeActivity none = open(5);
        TestHost.idleUntil("no apps", () -> none.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(none).getVisibility());
    }

    @Test
    public void offlineTheEmptyStateAsksForTheNetworkAndReloadIsRefused() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the device look offline. The empty state then asks for the
        // network instead of showing the empty text.
        shadowOf(cm).setActiveNetworkInfo(null);
        BussTypeActivity buss = open(5);
        TestHost.idleUntil("the empty state", () -> buss.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(buss.getString(R.string.check_net), ((TextView) buss.findViewById(R.id.tv_empty)).getText().toString());

        ShadowToast.reset();
        // With no network, the reload tap only shows the Network_Available toast.
        buss.findViewById(R.id.iv_empty_refresh_busstype).performClick();
        TestHost.idle();
        assertEquals(buss.getString(R.string.Network_Available), ShadowToast.getTextOfLatestToast());
    }
}
