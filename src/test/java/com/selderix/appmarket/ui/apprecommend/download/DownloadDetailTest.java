/*
 * Opens DownloadDetailActivity from a row of the Recommend tab and checks the app fields,
 * screenshots, version list and main button of the page, plus the result it hands back to
 * MainActivity. detailOf taps a row and follows the activity that MainActivity started; versions
 * reads the version labels in display order. Download tests route the wallet APK through
 * HeldDownloads so it stops at half, letting the test pause it and inspect the paused state; the
 * install tests use the plain server and run to completion.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzy.okserver.OkDownload;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.ui.apprecommend.RecommendScreens.HeldDownloads;
import com.selderix.appmarket.ui.home.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.selderix.appmarket.TestHost.rows;
import static com.selderix.appmarket.TestHost.tapPastGuard;
import static com.selderix.appmarket.TestHost.text;
import static com.selderix.appmarket.TestMarket.app;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.awaitInstalled;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.button;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.launch;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.pull;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The detail page of one app, opened from a row of the Recommend tab. */
@RunWith(RobolectricTestRunner.class)
public class DownloadDetailTest {

    /**
     * Package of the Staff Wallet app, catalogue id 1004.
     */
    private static final String WALLET = "com.example.handheld.wallet";

    @Rule
    public final TestMarket market = new TestMarket();

    private static List<String> versions(DownloadDetailActivity detail) {
        List<String> versions = new ArrayList<>();
        // Reads each bound row of the version list in display order and collects its version
        // label.
        for (View row : rows(detail.findViewById(R.id.recyclerview_sign))) versions.add(text(row, R.id.tv_version));
        return versions;
    }

    /** The detail page of a row of the Recommend tab, as a tap on the row opens it. */
    private static DownloadDetailActivity detailOf(MainActivity main, String name) {
        // A click on the row starts the detail page; follow builds that activity from the intent
        // MainActivity started.
        row(main, name).performClick();
        return TestHost.follow(main, DownloadDetailActivity.class).get();
    }

    @Test
    public void aRowOpensItsDetailWhoseButtonDownloadsAndPausesAndBackRefreshesTheRow() throws Exception {
        try (HeldDownloads network = new HeldDownloads(market)) {
            String url = network.url("wallet-2.apk");
            // Routing Staff Wallet (id 1004) through the held server makes its first download stop
            // at half.
            market.serve(c -> app(c, "1004").addProperty("appUrl", url));
            MainActivity main = launch();
            awaitInstalled(market, "1002");
            DownloadDetailActivity detail = detailOf(main, "Staff Wallet");
            View page = detail.getWindow().getDecorView();
            assertEquals("Staff Wallet", text(page, R.id.name));
            assertEquals("Version name: 1.1.0", text(page, R.id.tv_app_version_name));
            assertEquals("Package: com.example.handheld.wallet", text(page, R.id.tv_app_package));
            assertEquals("Category: Finance", text(page, R.id.tv_app_type));
            assertEquals("Developer: Example Finance Ltd.", text(page, R.id.developer));
            RecyclerView screenshots = detail.findViewById(R.id.rv_image);
            assertEquals(View.VISIBLE, screenshots.getChildAt(0).findViewById(R.id.item_iv).getVisibility());
            assertEquals(View.VISIBLE, screenshots.getChildAt(1).findViewById(R.id.item_iv).getVisibility());
            // Versions are listed newest first.
            assertEquals(Arrays.asList("Version: 1.1.0", "Version: 1.0.0"), versions(detail));

            TextView button = detail.findViewById(R.id.anim_btn);
            assertEquals("Download", button.getText().toString());
            tapPastGuard(button);
            // A current size above zero means half the file arrived; the percentage label shows,
            // and the next tap pauses to Resume.
            TestHost.idleUntil("half of the wallet", () -> OkDownload.getInstance().getTask(url).progress.currentSize > 0);
            assertTrue(button.getText().toString().endsWith("%"));
            tapPastGuard(button);
            assertEquals("Resume", button.getText().toString());

            // The back key sets RESULT_OK with the app id as the result, which the next two
            // asserts read back.
            detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
            assertEquals("1004", shadowOf(detail).getResultIntent().getStringExtra("id"));
            // Robolectric does not deliver the result by itself, so the row still reads Download
            // until receiveResult hands it to MainActivity, after which the row shows the paused
            // state, Resume.
            assertEquals("Download", button(row(main, "Staff Wallet")));
            shadowOf(main).receiveResult(new Intent(main, DownloadDetailActivity.class),
                    shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
            TestHost.idle();
            assertEquals("Resume", button(row(main, "Staff Wallet")));
        }
    }

    @Test
    public void anotherAppsInstallLeavesThisPagesPausedDownload() throws Exception {
        try (HeldDownloads network = new HeldDownloads(market)) {
            String url = network.url("wallet-2.apk");
            market.serve(c -> {
                app(c, "1004").addProperty("appUrl", url);
                // The forced Cashier also goes through the held server, so its automatic download
                // stops at half as well.
                app(c, "1002").addProperty("appUrl", network.url("cashier-5.apk"));
            });
            DownloadDetailActivity detail = detailOf(launch(), "Staff Wallet");
            TextView button = detail.findViewById(R.id.anim_btn);
            tapPastGuard(button);
            TestHost.idleUntil("half of the wallet", () -> OkDownload.getInstance().getTask(url).progress.currentSize > 0);
            tapPastGuard(button);
            // Release lets the held Cashier download finish and install; the paused wallet
            // download keeps its task and its Resume label.
            network.release();
            awaitInstalled(market, "1002");
            assertEquals("Resume", button.getText().toString());
            assertNotNull(OkDownload.getInstance().getTask(url));
        }
    }

    @Test
    public void theDetailButtonInstallsTheAppAndThenOpensIt() throws Exception {
        MainActivity main = launch();
        awaitInstalled(market, "1002");
        DownloadDetailActivity detail = detailOf(main, "Staff Wallet");
        // With the plain server the download runs straight through to the install report for 1004.
        tapPastGuard(detail.findViewById(R.id.anim_btn));
        awaitInstalled(market, "1004");
        // Version 2 matches the wallet-2 APK that was served.
        assertEquals(2, TestHost.installedVersion(WALLET));
        // In the version list, the first (installed) version reads Open and the older one reads
        // Download.
        assertEquals("Open", button(rows(detail.findViewById(R.id.recyclerview_sign)).get(0)));
        assertEquals("Download", button(rows(detail.findViewById(R.id.recyclerview_sign)).get(1)));
        assertEquals("Open", text(detail.getWindow().getDecorView(), R.id.anim_btn));
        ComponentName launcher = TestHost.withLauncher(WALLET);
        tapPastGuard(detail.findViewById(R.id.anim_btn));
        assertEquals(launcher, TestHost.nextScreen(detail).getComponent());

        // A newly opened detail page reads Open again, taking the state from the installed app.
        detail.finish();
        detail = detailOf(main, "Staff Wallet");
        assertEquals("Open", text(detail.getWindow().getDecorView(), R.id.anim_btn));
    }

    @Test
    public void theVersionListLoadsMorePagesUntilTheLast() throws Exception {
        market.serve(c -> {
            // Adds four copies of app 1003 as versions with ids 203 to 206 and codes 3 to 6,
            // making six versions in all.
            for (int code = 3; code <= 6; code++) {
                JsonObject version = app(c, "1003").deepCopy();
                version.addProperty("id", "20" + code);
                version.addProperty("appVersionCode", String.valueOf(code));
                version.addProperty("appVersionName", "1." + code + ".0");
                c.getAsJsonArray("apps").add(version);
            }
        });
        MainActivity main = launch();
        awaitInstalled(market, "1002");
        DownloadDetailActivity detail = detailOf(main, "Staff Wallet");
        RecyclerView versions = detail.findViewById(R.id.recyclerview_sign);
        // The first page of versions holds five.
        assertEquals(5, versions.getAdapter().getItemCount());

        // Scrolling to the last row first lets the following upward pull reach load-more, which
        // brings the sixth version.
        versions.scrollToPosition(4);
        TestHost.idle();
        pull(detail.findViewById(R.id.refreshLayout_sign), -300);
        assertEquals(6, versions.getAdapter().getItemCount());
        versions.scrollToPosition(5);
        TestHost.idle();
        // No further page exists, so the pull shows no_more and the count stays at six.
        pull(detail.findViewById(R.id.refreshLayout_sign), -300);
        assertEquals(detail.getString(R.string.no_more), ShadowToast.getTextOfLatestToast());
        assertEquals(6, versions.getAdapter().getItemCount());
    }
}
