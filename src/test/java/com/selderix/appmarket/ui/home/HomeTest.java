/*
 * Tests for the app's start and its home screen. The splash starts DownLoadService, waits for the
 * permissions, then opens MainActivity after a delay on the market rule's clock. It finishes
 * without opening anything if it is destroyed first or a permission is refused. The home screen
 * shows one fragment per bottom tab, keeps the chosen tab across recreation, and leaves only on a
 * second back press within two seconds of wall-clock time.
 */
package com.selderix.appmarket.ui.home;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.service.DownLoadService;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationFragment;
import com.selderix.appmarket.ui.appmanager.AppManagerFragment;
import com.selderix.appmarket.ui.apprecommend.RecommendFragment;
import com.selderix.appmarket.ui.home.splash.SplashActivity;
import com.selderix.appmarket.ui.set.SetFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: splash, permissions, the home screen's four tabs and leaving it. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * All five have to be granted for the splash to go on; granting one alone is the refused case.
     */
    static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED};

    @Rule
    public final TestMarket market = new TestMarket();

    @Test
    public void splashOpensTheHomeScreenOnceThePermissionsAreGranted() {
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<SplashActivity> splash = TestHost.open(SplashActivity.class, null);
        List<String> services = new ArrayList<>();
        // Drains every service the splash started, since it may start more than one, and then
        // looks for DownLoadService among them.
        for (Intent service; (service = host.getNextStartedService()) != null; ) services.add(service.getComponent().getClassName());
        assertTrue(services.contains(DownLoadService.class.getName()));

        host.grantPermissions(PERMISSIONS);
        // The pause and resume make the splash check the newly granted permissions again.
        splash.pause().resume();
        // One second in, nothing has opened yet; at two seconds, MainActivity has opened and the
        // splash is finishing. So the delay is over one and at most two seconds.
        market.clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestHost.idle();
        assertNull(TestHost.nextScreen(splash.get()));
        market.clock.advanceTimeBy(1, TimeUnit.SECONDS);
        TestHost.idle();
        assertEquals(MainActivity.class.getName(), TestHost.nextScreen(splash.get()).getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void aSplashLeftBeforeItsTwoSecondsOpensNothing() {
        ActivityController<SplashActivity> splash = TestHost.open(SplashActivity.class, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        splash.pause().resume();
        // Destroying the splash before its delay means nothing opens, even after the full two
        // seconds.
        splash.pause().stop().destroy();
        market.clock.advanceTimeBy(2, TimeUnit.SECONDS);
        TestHost.idle();
        assertNull(TestHost.nextScreen(splash.get()));
    }

    @Test
    public void aRefusedPermissionClosesTheSplash() {
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        ActivityController<SplashActivity> splash = TestHost.open(SplashActivity.class, null);
        // Only one of the five permissions is granted, so after three seconds the splash has
        // finished and opened nothing.
        host.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        splash.pause().resume();
        market.clock.advanceTimeBy(3, TimeUnit.SECONDS);
        TestHost.idle();
        assertTrue(splash.get().isFinishing());
        assertNull(TestHost.nextScreen(splash.get()));
    }

    /** The classes of the tab screens that are not hidden. */
    private static Set<Class<?>> shown(MainActivity main) {
        // Keeps only fragments in the tab container that are not hidden. Comparing with a
        // one-element set checks that exactly one tab screen is showing.
        Set<Class<?>> visible = new HashSet<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment_container && !fragment.isHidden()) visible.add(fragment.getClass());
        }
        return visible;
    }

    @Test
    public void eachTabShowsItsScreenAndTheTabSurvivesRecreation() {
        ActivityController<MainActivity> controller = TestHost.open(MainActivity.class, null);
        TestHost.idle();
        assertEquals(Collections.singleton(RecommendFragment.class), shown(controller.get()));
        Class<?>[] screens = {RecommendFragment.class, ClassificationFragment.class, AppManagerFragment.class, SetFragment.class};
        // Goes from tab 3 down to 0, so the return to tab 0 is also checked after leaving it.
        for (int tab = 3; tab >= 0; tab--) {
            TestHost.tapTab(controller.get(), tab);
            TestHost.idle();
            assertEquals(Collections.singleton(screens[tab]), shown(controller.get()));
        }
        // Tab 2 is chosen before recreation, and both the tab bar and the visible fragment must
        // still show it afterwards.
        TestHost.tapTab(controller.get(), 2);
        controller.recreate();
        TestHost.idle();
        assertEquals(2, ((CommonTabLayout) controller.get().findViewById(R.id.bottom_indicator)).getCurrentTab());
        assertEquals(Collections.singleton(AppManagerFragment.class), shown(controller.get()));
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() throws InterruptedException {
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        String prompt = main.getString(R.string.Press_to_exit_app);
        main.onBackPressed();
        TestHost.idle();
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A real sleep is needed because the two-second window uses wall-clock time, which the
        // rule's clock does not move. After 2.1 s the next press counts as a new first press, so a
        // third quick press is the one that finishes.
        Thread.sleep(2100); // MainActivity reads the wall clock
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
