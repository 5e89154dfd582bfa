/*
 * Tests the home screen's version check on its first resume. market.serve changes the served
 * listing keyed "1009" to version code 134 and name 1.3.4. Launching then shows an UpdateAppDialog
 * with that version. Confirming downloads and installs the upgrade, closes the dialog, shows a
 * toast and raises this package's lastUpdateTime. With the listing left as served, no dialog
 * appears.
 */
package com.selderix.appmarket.ui.home;

import android.app.Dialog;
import android.content.pm.PackageInfo;

import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.widget.UpdateAppDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.selderix.appmarket.TestHost.dialogSays;
import static com.selderix.appmarket.TestHost.tapPastGuard;
import static com.selderix.appmarket.TestMarket.app;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.awaitInstalled;
import static com.selderix.appmarket.ui.apprecommend.RecommendScreens.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The home screen's check for a newer version of this app, on its first resume. */
@RunWith(RobolectricTestRunner.class)
public class SelfUpgradeTest {

    @Rule
    public final TestMarket market = new TestMarket();

    @Test
    public void aNewerListingOfThisAppIsOfferedDownloadedAndInstalled() throws Exception {
        market.serve(c -> {
            app(c, "1009").addProperty("appVersionCode", "134");
            app(c, "1009").addProperty("appVersionName", "1.3.4");
        });
        MainActivity main = launch();
        // Captured before confirming, so the install's effect can be seen as a later
        // lastUpdateTime.
        PackageInfo before = main.getPackageManager().getPackageInfo(main.getPackageName(), 0);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer instanceof UpdateAppDialog);
        assertTrue(dialogSays(main.getString(R.string.version) + "1.3.4"));

        tapPastGuard(offer.findViewById(R.id.check_update_positive));
        // Waits for the dialog to close, which is how the install's end shows up here; the literal
        // toast text the app shows then is checked next.
        TestHost.idleUntil("the upgrade's install", () -> !offer.isShowing());
        assertEquals("应用市场更新成功", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getPackageManager().getPackageInfo(main.getPackageName(), 0).lastUpdateTime
                > before.lastUpdateTime);
        // Both tests also wait until listing "1002" is installed before they end.
        awaitInstalled(market, "1002");
    }

    @Test
    public void theSameVersionOffersNothing() {
        MainActivity main = launch();
        // After the same wait, no dialog has been shown and the home screen is still open.
        awaitInstalled(market, "1002");
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(main.isFinishing());
    }
}
