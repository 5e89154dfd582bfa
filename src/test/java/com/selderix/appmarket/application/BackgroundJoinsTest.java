/*
 * Checks what the running application starts and posts in the background, using Robolectric's
 * shadows to observe it. Service starts are read from the shadow application's record of started
 * services. Network and package changes are driven through broadcasts and DeviceManager, and their
 * effects are read from the event-bus messages that the BusEvents rule records.
 */
package com.selderix.appmarket.application;

import android.content.Context;
import android.content.Intent;
import android.device.DeviceManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selderix.appmarket.BusEvents;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.data.bean.MsgEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the application starts and registers for the background services. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJoinsTest {

    @Rule
    public final BusEvents events = new BusEvents();

    @Test
    public void theStartRunsTheDeployServiceAndThePollStartsTheDownloadService() {
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        List<String> started = new ArrayList<>();
        TestHost.idleUntil("the deploy service and the first poll", () -> {
            // Each round drains every service start recorded since the last round, and started
            // keeps growing across rounds. A start whose intent carries startdownload true is
            // tagged " poll", which tells the poll apart from a plain start of DownLoadService.
            for (Intent next; (next = host.getNextStartedService()) != null; ) {
                started.add(next.getComponent().getShortClassName() + (next.getBooleanExtra("startdownload", false) ? " poll" : ""));
            }
            return started.contains(".service.DownLoadService poll");
        });
        // This is checked only after the wait. The deploy service may have been drained in any
        // earlier round, which is why started is kept outside the lambda.
        assertTrue(started.toString(), started.contains(".utils.jiabo.GainschaService"));
    }

    @Test
    public void theNetworkComingUpPostsNetworkConnected() {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The first broadcast reports a disconnected network and must post nothing. That way the
        // single event after the second broadcast can only come from the network coming up.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestHost.idle();
        assertEquals(0, events.downloads("network_connected").size());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestHost.idle();
        assertEquals(1, events.downloads("network_connected").size());
    }

    @Test
    public void aRemovedPackagePostsItsUninstallStatusButAnUpgradeDoesNot() throws Exception {
        DeviceManager device = new DeviceManager();
        // Installing wallet version 1 and then version 2 is an upgrade, which must post no
        // uninstall status.
        device.installApplication(TestMarket.apk("wallet-1.apk").getPath(), false, null);
        TestHost.idle();
        device.installApplication(TestMarket.apk("wallet-2.apk").getPath(), false, null);
        TestHost.idle();
        assertEquals(0, events.messages("UPLOAD_UNINSTALL_STATUS").size());

        // Only a real removal of the package posts the status, exactly once, and it carries the
        // removed package's name.
        device.uninstallApplication("com.example.handheld.wallet", false, null);
        TestHost.idle();
        List<MsgEvent> removed = events.messages("UPLOAD_UNINSTALL_STATUS");
        assertEquals(1, removed.size());
        assertEquals("com.example.handheld.wallet", removed.get(0).packageName);
    }
}
