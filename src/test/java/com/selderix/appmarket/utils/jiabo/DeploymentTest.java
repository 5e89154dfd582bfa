/*
 * Robolectric tests for scheduled deployment. deploy() adds one deployment to the market
 * catalogue's "deploy" array and creates GainschaService. tick() then calls DeployAppTimer's
 * stored callback through reflection instead of waiting for the timer. The tests wait for
 * installs, FEEDBACK and STATISTICS reports, an alarm, or an OrderDialog. Per the tests, mode 0
 * installs at once when due, while mode 1 first asks through OrderDialog. The service's static
 * maps are cleared before each test, and the service and timer are stopped after it, so no
 * deployment carries over to the next test.
 */
package com.selderix.appmarket.utils.jiabo;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okserver.OkDownload;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.service.DownLoadService;
import com.selderix.appmarket.ui.home.DialogActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import marketserver.Report;

import static com.selderix.appmarket.TestHost.installedVersion;
import static com.selderix.appmarket.TestMarket.FEEDBACK;
import static com.selderix.appmarket.TestMarket.STATISTICS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Scheduled deployment: the deploy service, its downloads, installs and feedback. */
@RunWith(RobolectricTestRunner.class)
public class DeploymentTest {

    private static final String MENU = "com.example.handheld.menu";
    private static final String CASHIER = "com.example.handheld.cashier";

    @Rule
    public final TestMarket market = new TestMarket();

    /**
     * Set by deploy(); null in a test that never deploys, which is why tearDown checks it.
     */
    private ServiceController<GainschaService> service;

    @Before
    public void setUp() {
        // These maps are static and would otherwise still hold entries from an earlier test in the
        // same JVM.
        GainschaService.deployMap.clear();
        GainschaService.package_url.clear();
    }

    @After
    public void tearDown() {
        if (service != null) service.destroy();
        // The timer is stopped as well as the service, so its callback does not fire into the next
        // test.
        DeployAppTimer.stopTimer();
    }

    /** Serves one deployment of these packages at this time, then runs the deploy service. */
    private void deploy(long time, int mode, String... packages) throws IOException {
        market.serve(catalogue -> {
            JsonObject deployment = new JsonObject();
            // The time is formatted to whole seconds in the default time zone, so any milliseconds
            // are lost. aLaterDeploymentWaitsForItsAlarm rounds its time for this reason.
            deployment.addProperty("deployTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time)));
            // configCode CFG-7 is checked again later in the feedback report.
            deployment.addProperty("configCode", "CFG-7");
            deployment.addProperty("detailId", "77");
            deployment.addProperty("deployMode", mode);
            JsonArray apps = new JsonArray();
            for (String appPackage : packages) {
                JsonObject entry = TestMarket.app(catalogue, appPackage);
                JsonObject app = new JsonObject();
                // Only these four fields are copied from the catalogue entry into the deployed
                // app.
                for (String key : new String[]{"appName", "appPackage", "appUrl", "appVersionCode"}) app.add(key, entry.get(key));
                apps.add(app);
            }
            deployment.add("appDeployApps", apps);
            // The catalogue must already hold a "deploy" array, or getAsJsonArray gives null and
            // add throws.
            catalogue.getAsJsonArray("deploy").add(deployment);
        });
        service = Robolectric.buildService(GainschaService.class).create();
    }

    /** One tick of the deploy poll (its timer waits three minutes before the first). */
    private static void tick() throws ReflectiveOperationException {
        // mCallBack is static, so get(null) reads it. The service must have started the timer
        // first; otherwise the callback is null and isTime throws.
        Field callBack = DeployAppTimer.class.getDeclaredField("mCallBack");
        callBack.setAccessible(true);
        ((DeployAppTimer.TimerCallBack) callBack.get(null)).isTime();
    }

    @Test
    public void aDueDeploymentInstallsItsAppsThenSendsItsFeedbackOnce() throws Exception {
        // One minute in the past, so the deployment is due on the first tick.
        deploy(System.currentTimeMillis() - 60000, 0, MENU, CASHIER);
        tick();
        TestHost.idleUntil("the feedback", () -> !market.reports(FEEDBACK).isEmpty());
        // The versions match the APK names: menu-3 and cashier-5.
        assertEquals(3, installedVersion(MENU));
        assertEquals(5, installedVersion(CASHIER));
        Report feedback = market.reports(FEEDBACK).get(0);
        assertEquals("CFG-7", feedback.param("configCode"));
        assertEquals("1", feedback.param("effectiveStatus"));
        assertFalse(market.reports(STATISTICS).isEmpty());
        // The menu APK's downloaded file must be gone once the deployment is done.
        assertFalse(new File(OkDownload.getInstance().getTask(market.apkUrl("menu-3.apk")).progress.filePath).exists());
        // Idling once more, then counting exactly one FEEDBACK report, shows the feedback was not
        // sent again.
        TestHost.idle();
        assertEquals(1, market.reports(FEEDBACK).size());
    }

    @Test
    public void theDownloadsSavedBesideADeploymentStillResume() throws Exception {
        deploy(System.currentTimeMillis() - 60000, 0, MENU);
        tick();
        TestHost.idleUntil("the deployment", () -> !market.reports(FEEDBACK).isEmpty());
        // The cashier download is only saved, not started. Confirming in DialogActivity with an
        // empty "data" list must still resume and install it.
        ServiceController<DownLoadService> downloads = Robolectric.buildService(DownLoadService.class).create();
        String url = market.apkUrl("cashier-5.apk");
        OkDownload.request(url, OkGo.<File>get(url)).extra1(market.entry("cashier-5.apk", RecommendAppModel.class)).save();

        Intent prompt = new Intent(RuntimeEnvironment.getApplication(), DialogActivity.class).putExtra("data", new ArrayList<>());
        Robolectric.buildActivity(DialogActivity.class, prompt).setup().get().findViewById(R.id.btn_confirm).performClick();
        TestHost.idleUntil("the saved download installed", () -> installedVersion(CASHIER) == 5);
        downloads.destroy();
    }

    @Test
    public void aLaterDeploymentWaitsForItsAlarm() throws Exception {
        // An hour ahead, rounded down to a whole second because deployTime keeps only seconds. For
        // example, 1700000000123 ms becomes 1700003600000, the exact trigger time the alarm is
        // checked against.
        long time = (System.currentTimeMillis() / 1000 + 3600) * 1000;
        deploy(time, 0, MENU);
        tick();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE));
        TestHost.idleUntil("the alarm", () -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(time, alarm.getTriggerAtMs());
        // Before the alarm fires, no download task must exist.
        assertTrue(OkDownload.getInstance().getTaskMap().isEmpty());

        // The intent saved in the alarm's PendingIntent is delivered to the service as a start
        // command (flags 0, start id 2), as if the alarm had fired.
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        service.withIntent(fired).startCommand(0, 2);
        TestHost.idleUntil("the install", () -> installedVersion(MENU) == 3);
    }

    /** The view of the dialog's window that shows this text. */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theAskingModeInstallsOnExecute() throws Exception {
        deploy(System.currentTimeMillis() - 60000, 1, MENU);
        tick();
        TestHost.idleUntil("the question", () -> ShadowDialog.getLatestDialog() instanceof OrderDialog);
        Dialog question = ShadowDialog.getLatestDialog();
        View window = question.getWindow().getDecorView();
        // In mode 1, this message is shown before anything is installed.
        assertTrue(textView(window, "Menu Board deployed successfully") != null);
        assertEquals(0, installedVersion(MENU));
        // Throws if no "Execute" view exists.
        textView(window, "Execute").performClick();
        TestHost.idleUntil("the install", () -> installedVersion(MENU) == 3);
        assertFalse(question.isShowing());
    }

    @Test
    public void anUnansweredQuestionGoesAfterFiveSecondsWithoutInstalling() throws Exception {
        deploy(System.currentTimeMillis() - 60000, 1, MENU);
        tick();
        TestHost.idleUntil("the question", () -> ShadowDialog.getLatestDialog() instanceof OrderDialog);
        Dialog question = ShadowDialog.getLatestDialog();
        // A "Refuse(" label marks the countdown as running; the timing below counts from when it
        // is first seen.
        TestHost.idleUntil("the countdown", () -> textView(question.getWindow().getDecorView(), "Refuse(") != null);
        long shown = System.currentTimeMillis();
        TestHost.idleUntil("the question gone", () -> !question.isShowing()); // the countdown sleeps on its thread
        // The dialog must stay up at least 3000 ms after the countdown appears, measured in
        // wall-clock time.
        assertTrue(System.currentTimeMillis() - shown >= 3000);
        TestHost.idle();
        // After a further idle, the menu must still not be installed.
        assertEquals(0, installedVersion(MENU));
    }
}
