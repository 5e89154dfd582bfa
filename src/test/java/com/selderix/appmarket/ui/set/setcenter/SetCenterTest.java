/*
 * Robolectric tests for the settings centre that is opened from the home screen's settings tab.
 * Each test gets there with openSettingsCentre and moves on with tapAndOpen, which finds an entry
 * by the label text shown on screen. Results are read back from the IP.txt and PORT.txt files
 * under UhomeAppmarket in external storage, from the DataManager, from toasts, and from the latest
 * dialog, which confirmDialog accepts. Some tests start a second MarketServer whose catalogue
 * gives this app appVersionCode 134, point the app at it, and stop it in finally.
 * ShadowPdfDocument replaces PdfDocument's natives, and only the QR-to-PDF test enables it,
 * through @Config.
 */
package com.selderix.appmarket.ui.set.setcenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.device.DeviceManager;
import android.device.ScanManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.pdf.PdfDocument;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.ui.desktop.DesktopActivity;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.ui.set.setcenter.about.AboutActivity;
import com.selderix.appmarket.ui.set.setcenter.address.SettingNetAddressActivity;
import com.selderix.appmarket.ui.set.setcenter.log.LogActivity;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeActivity;
import com.selderix.appmarket.ui.set.setcenter.qrcode.QrCodeActivity;
import com.selderix.appmarket.ui.set.setcenter.reportlog.InputPasswordActivity;
import com.selderix.appmarket.ui.set.setcenter.scan.ScanActivity;
import com.selderix.appmarket.utils.DateUtil;
import com.selderix.appmarket.widget.UpdateAppDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.text.SimpleDateFormat;
import java.util.Date;

import marketserver.MarketServer;

import static com.selderix.appmarket.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The settings centre, reached from the Settings tab, and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SetCenterTest {

    @Rule
    public final TestMarket market = new TestMarket();

    /** MainActivity, Settings tab (tab 3), settings entry: the settings centre. */
    static SetActivity openSettingsCentre() {
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        // Lets the started activity settle before tab 3, the settings tab, is tapped.
        TestHost.idle();
        TestHost.tapTab(main, 3);
        main.findViewById(R.id.set_center).performClick();
        // Returns the SetActivity that main started, as followed by TestHost.
        return TestHost.follow(main, SetActivity.class).get();
    }

    /** Taps the entry of the settings centre shown with this label and starts the screen it asks for. */
    static <T extends Activity> T tapAndOpen(Activity from, int label, Class<T> screen) {
        // The search covers the whole decor view, so an entry nested in any container is found.
        TestHost.tap(labelled(from.getWindow().getDecorView(), from.getString(label)));
        return TestHost.follow(from, screen).get();
    }

    /** The tappable entry (the label itself or the row holding it) that shows this text on screen. */
    static View labelled(View view, String label) {
        // Only a TextView that is shown and whose text equals the label matches. Hidden views with
        // the same text are skipped.
        if (view instanceof TextView && view.isShown() && label.contentEquals(((TextView) view).getText())) {
            View entry = view;
            while (!entry.isClickable()) entry = (View) entry.getParent();
            return entry;
        }
        if (view instanceof ViewGroup) {
            // Searches depth first in child order, and the first match wins. With duplicate shown
            // labels, the earliest one is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = labelled(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        // Returns null when no shown TextView in this subtree carries the label.
        return null;
    }

    static DataManager dataManager() {
        return BaseApplication.getInstance().getComponent().getDataManager();
    }

    /** Taps the confirming button of the confirm dialog on screen. */
    static void confirmDialog() {
        TestHost.idle(); // the dialog is drawn before it is tapped
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog must still be showing. tv_exit is the confirming button in every
        // screen these tests confirm.
        assertTrue(dialog.isShowing());
        TestHost.tap(dialog.findViewById(R.id.tv_exit));
    }

    static String read(String name) throws IOException {
        // The names used here are IP.txt and PORT.txt, and each file is read whole as UTF-8.
        File file = new File(Environment.getExternalStorageDirectory(), "UhomeAppmarket/" + name);
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /** A server stand-in, besides the market's, whose catalogue lists this app at versionCode 134. */
    private static MarketServer serverListingNewerVersion() throws IOException {
        // The market's catalogue with this app's entry changed to appVersionCode 134. Callers must
        // stop the server when done.
        MarketServer server = new MarketServer(0, TestMarket.catalogue(
                c -> TestMarket.app(c, "com.selderix.appmarket").addProperty("appVersionCode", "134")));
        server.start();
        return server;
    }

    @Test
    public void theCentreOpensEachOfItsScreensAndBackCloses() {
        // Every tap is made on set, and the screens it starts are followed without being finished,
        // so set stays the source of each entry.
        SetActivity set = openSettingsCentre();
        tapAndOpen(set, R.string.about, AboutActivity.class);
        tapAndOpen(set, R.string.server_address, SettingNetAddressActivity.class);
        tapAndOpen(set, R.string.address_qrcode, QrCodeActivity.class);
        tapAndOpen(set, R.string.poll_time, PollTimeActivity.class);
        tapAndOpen(set, R.string.log, LogActivity.class);
        InputPasswordActivity password = tapAndOpen(set, R.string.report_log, InputPasswordActivity.class);
        // The password gate is started with its str extra set to report_log.
        assertEquals("report_log", password.getIntent().getStringExtra("str"));
        tapAndOpen(set, R.string.set_as_desktop, DesktopActivity.class);

        // The back control finishes the centre.
        set.findViewById(R.id.back).performClick();
        assertTrue(set.isFinishing());
    }

    @Test
    public void theDesktopToggleSavesTheSettingAndSetsOrRemovesTheDefaultLauncher() {
        SetActivity set = openSettingsCentre();
        ToggleButton toggle = set.findViewById(R.id.tb_setting_as_desktop);
        assertFalse(toggle.isChecked());
        ComponentName desktop = new ComponentName(set, DesktopActivity.class);

        // Checking the toggle saves isDesktop and makes DesktopActivity the device's default
        // launcher. A freshly opened centre reads the saved value back into its toggle.
        toggle.performClick();
        assertTrue(dataManager().isDesktop());
        assertEquals(desktop, new DeviceManager().getDefaultLauncher());
        ToggleButton again = ((ToggleButton) openSettingsCentre().findViewById(R.id.tb_setting_as_desktop));
        assertTrue(again.isChecked());

        // Unchecking clears the saved setting and leaves no default launcher.
        again.performClick();
        assertFalse(dataManager().isDesktop());
        assertNull(new DeviceManager().getDefaultLauncher());
    }

    @Test
    public void theScannerReturnsTheScannedAddressAndTheCentreSavesIt() throws IOException {
        SetActivity set = openSettingsCentre();
        labelled(set.getWindow().getDecorView(), set.getString(R.string.scan_scanner)).performClick();
        // The request intent is kept so that the scan result can later be delivered for it with
        // receiveResult.
        Intent request = shadowOf(set).peekNextStartedActivityForResult().intent;
        ScanActivity scan = TestHost.follow(set, ScanActivity.class).get();
        ScanManager scanner = new ScanManager();
        // The test asserts that the scanner is in output mode 0 rather than setting it.
        assertEquals(0, scanner.getOutputMode());

        // the scanner's part: the decoded code as the broadcast it is configured to send
        String[] wedge = scanner.getParameterString(new int[]{200000, 200002});
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(wedge[0]).putExtra(wedge[1], "http://10.1.2.3:8081"));
        TestHost.idle();
        // ScanActivity finishes with RESULT_OK, and codedContent carries the scanned text
        // unchanged.
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        Intent result = shadowOf(scan).getResultIntent();
        assertEquals("http://10.1.2.3:8081", result.getStringExtra("codedContent"));

        shadowOf(set).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("http://10.1.2.3", read("IP.txt"));
        assertEquals("8081", read("PORT.txt"));
        assertEquals("http://10.1.2.3:8081/api/v1/app/list", dataManager().getNetUrl("obtain_full_tag"));
    }

    @Test
    public void aScanIsSavedOnlyWhenItHoldsAHostAndAPort() throws IOException {
        SetActivity set = openSettingsCentre();
        labelled(set.getWindow().getDecorView(), set.getString(R.string.scan_scanner)).performClick();
        Intent request = shadowOf(set).peekNextStartedActivityForResult().intent;
        // PORT.txt as it was before, so the test can show that a cancelled result writes nothing.
        String before = read("PORT.txt");

        // Text without a port gives port_is_null, and empty text gives ip_is_null. RESULT_CANCELED
        // is ignored even when it carries a valid address.
        shadowOf(set).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("codedContent", "http://10.1.2.3"));
        assertEquals(set.getString(R.string.port_is_null), ShadowToast.getTextOfLatestToast());
        shadowOf(set).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("codedContent", ""));
        assertEquals(set.getString(R.string.ip_is_null), ShadowToast.getTextOfLatestToast());
        shadowOf(set).receiveResult(request, Activity.RESULT_CANCELED, new Intent().putExtra("codedContent", "10.0.0.9:80"));
        assertEquals(before, read("PORT.txt"));

        shadowOf(set).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra("codedContent", "10.0.0.9:80"));
        assertEquals("10.0.0.9", read("IP.txt"));
        assertEquals("80", read("PORT.txt"));
    }

    @Test
    public void theLogScreenOpensAndBackCloses() {
        LogActivity log = tapAndOpen(openSettingsCentre(), R.string.log, LogActivity.class);
        log.findViewById(R.id.back).performClick();
        assertTrue(log.isFinishing());
    }

    @Test
    public void aboutShowsTheDeviceAndChecksForANewVersion() {
        AboutActivity about = tapAndOpen(openSettingsCentre(), R.string.about, AboutActivity.class);
        // The model is shown upper-cased, and the serial comes from DeviceManager's getDeviceId.
        assertEquals(android.os.Build.MODEL.toUpperCase(), text(about, R.id.tv_dvc_type_value));
        assertEquals(new DeviceManager().getDeviceId(), text(about, R.id.tv_dvc_sn_value));
        assertEquals("1.3.3.20230726", text(about, R.id.tv_version_value));
        assertEquals(about.getString(R.string.weilianjie), text(about, R.id.tv_connect_status));

        about.findViewById(R.id.btn_check_new_version).performClick();
        // The check finishes asynchronously, so the test waits for a toast. The market rule's
        // catalogue has nothing newer, so the toast says the app is already on the latest version.
        TestHost.idleUntil("the version check", () -> ShadowToast.getLatestToast() != null);
        assertEquals(about.getString(R.string.already_have_the_latest_version), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOffersTheUpdateWhenTheServerListsAHigherVersion() throws IOException {
        MarketServer newer = serverListingNewerVersion();
        try {
            // The app is pointed at the second server before About opens, so the check reads the
            // catalogue with 134 and shows UpdateAppDialog.
            TestMarket.writeAddress("http://127.0.0.1", String.valueOf(newer.port()));
            AboutActivity about = tapAndOpen(openSettingsCentre(), R.string.about, AboutActivity.class);
            about.findViewById(R.id.btn_check_new_version).performClick();
            TestHost.idleUntil("the update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateAppDialog);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            newer.stop();
        }
    }

    @Test
    public void aboutSavesAnEditedAddressAfterConfirmingOnSaveOrOnBack() throws IOException {
        SetActivity set = openSettingsCentre();
        AboutActivity about = tapAndOpen(set, R.string.about, AboutActivity.class);
        assertEquals("http://127.0.0.1", text(about, R.id.tv_ip_value));
        assertEquals(String.valueOf(market.server.port()), text(about, R.id.tv_port_value));
        ((EditText) about.findViewById(R.id.tv_port_value)).setText("9090");
        // Save only asks. The screen finishes and PORT.txt is written after the dialog is
        // confirmed.
        about.findViewById(R.id.btn_save).performClick();
        assertFalse(about.isFinishing());
        confirmDialog();
        assertTrue(about.isFinishing());
        assertEquals("9090", read("PORT.txt"));

        about = tapAndOpen(set, R.string.about, AboutActivity.class);
        assertEquals("9090", text(about, R.id.tv_port_value));
        ((EditText) about.findViewById(R.id.tv_ip_value)).setText("http://10.9.8.7");
        // Going back with an unsaved edit also asks first, then writes IP.txt and finishes.
        about.onBackPressed();
        assertFalse(about.isFinishing());
        confirmDialog();
        assertTrue(about.isFinishing());
        assertEquals("http://10.9.8.7", read("IP.txt"));
    }

    @Test
    public void theAddressScreenSavesAfterConfirmingAndTheNextRequestGoesThere() throws IOException {
        SettingNetAddressActivity address = tapAndOpen(openSettingsCentre(), R.string.server_address,
                SettingNetAddressActivity.class);
        assertEquals("http://127.0.0.1", text(address, R.id.host));
        assertEquals(String.valueOf(market.server.port()), text(address, R.id.port));

        MarketServer newer = serverListingNewerVersion();
        try {
            ((EditText) address.findViewById(R.id.port)).setText(String.valueOf(newer.port()));
            // Save asks first. Only after confirmDialog is the port written and the screen
            // finished.
            address.findViewById(R.id.save).performClick();
            assertFalse(address.isFinishing());
            confirmDialog();
            assertTrue(address.isFinishing());
            assertEquals(String.valueOf(newer.port()), read("PORT.txt"));

            DataManager data = dataManager();
            // A real fetch through the saved address returns an app with versionCode 134, an entry
            // the second server's catalogue holds. This shows the new port is in use.
            assertTrue(data.fetchRecommend(data.getNetUrl("obtain_full_tag")).blockingFirst().getData().stream()
                    .anyMatch(app -> "134".equals(app.getAppVersionCode())));
        } finally {
            newer.stop();
        }
    }

    @Test
    public void pollTimeShowsThirtyAndSavesOnlyAValidConfirmedValue() {
        PollTimeActivity poll = tapAndOpen(openSettingsCentre(), R.string.poll_time, PollTimeActivity.class);
        EditText minutes = poll.findViewById(R.id.ed_poll_time);
        // The field starts with the saved poll time of 30.
        assertEquals("30", minutes.getText().toString());

        // A single space counts as empty and gives poll_time_is_null. 0 gives poll_time_is_error,
        // and neither value replaces the saved 30.
        minutes.setText(" ");
        tapSave(poll);
        assertEquals(poll.getString(R.string.poll_time_is_null), ShadowToast.getTextOfLatestToast());
        minutes.setText("0");
        tapSave(poll);
        assertEquals(poll.getString(R.string.poll_time_is_error), ShadowToast.getTextOfLatestToast());
        assertEquals("30", dataManager().getPollTime());

        minutes.setText("15");
        tapSave(poll);
        // A valid value is saved and the screen finished only after the dialog is confirmed.
        assertFalse(poll.isFinishing());
        confirmDialog();
        assertTrue(poll.isFinishing());
        assertEquals("15", dataManager().getPollTime());
    }

    private static void tapSave(Activity screen) {
        // Saving for the screens here goes through the view with id save.
        TestHost.tap(screen.findViewById(R.id.save));
    }

    /**
     * The host (Robolectric) has no PDF writer under android.graphics.pdf.PdfDocument: this stands
     * in for its natives, keeping the pages and writing a minimal PDF file that names them.
     */
    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        /**
         * Counts the calls to nativeFinishPage on this document instance, and nativeWriteTo prints
         * the count.
         */
        private int pages;

        @Implementation
        protected long nativeCreateDocument() {
            // Returns 1 as the handle. The other methods here receive it back but do not read it.
            return 1;
        }

        @Implementation
        protected static long nativeStartPage(long document, int width, int height,
                                              int left, int top, int right, int bottom) {
            // Returns 1 as the page handle.
            return 1;
        }

        @Implementation
        protected void nativeFinishPage(long document) {
            // Adds one for each finished page, so a document with one page writes "1 page(s)".
            pages++;
        }

        @Implementation
        protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
            // Writes three ASCII lines: the PDF-1.4 header, a comment with the page count, and the
            // end marker. With one page the second line is "% 1 page(s)".
            out.write(("%PDF-1.4\n% " + pages + " page(s)\n%%EOF\n").getBytes(StandardCharsets.US_ASCII));
        }

        @Implementation
        protected void nativeClose(long document) {
        }
    }

    @Test
    @Config(shadows = ShadowPdfDocument.class)
    public void theQrCodeHoldsTheServerAddressAndIsSavedAsPdf() throws Exception {
        QrCodeActivity qr = tapAndOpen(openSettingsCentre(), R.string.address_qrcode, QrCodeActivity.class);
        // Copies the ImageView's bitmap into an ARGB pixel array, row by row, with the stride
        // equal to the width.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_1)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing decodes the pixels with the PURE_BARCODE hint, which tells the reader that the
        // image holds only the code.
        String decoded = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The code holds the scheme, host and port joined with a colon, and no path.
        assertEquals("http://127.0.0.1:" + market.server.port(), decoded);

        // tv_1 saves the code as IP.pdf, and the toast names that path. Under the shadow, the
        // file's second line must report 1 page.
        qr.findViewById(R.id.tv_1).performClick();
        File pdf = new File(Environment.getExternalStorageDirectory(), "UhomeAppmarket/IP.pdf");
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.US_ASCII).startsWith("%PDF-1.4\n% 1 page(s)"));
        assertEquals(qr.getString(R.string.ip_save_to) + pdf.getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theReportLogScreenAcceptsOnlyTheDaysPassword() {
        InputPasswordActivity gate = tapAndOpen(openSettingsCentre(), R.string.report_log, InputPasswordActivity.class);
        EditText password = gate.findViewById(R.id.pwd_et);

        // An empty password gives pwd_null. A wrong one gives pwd_err, and the screen stays open.
        gate.findViewById(R.id.confirm).performClick();
        assertEquals(gate.getString(R.string.pwd_null), ShadowToast.getTextOfLatestToast());
        password.setText("123456");
        gate.findViewById(R.id.confirm).performClick();
        assertEquals(gate.getString(R.string.pwd_err), ShadowToast.getTextOfLatestToast());
        assertFalse(gate.isFinishing());

        // The day's password is submitted with the Enter key rather than the confirm button. The
        // log is reported, the success toast is shown, and the screen closes.
        password.setText(DateUtil.getPassword());
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("上报日志成功", ShadowToast.getTextOfLatestToast());
        assertTrue(gate.isFinishing());
    }

    @Test
    public void theDaysPasswordIsTheDateFollowedByTheSumOfItsDigits() {
        // The date as yyMMdd, six digits. The password is those digits followed by their sum, so
        // six digits that add up to 17 are followed by 17.
        String day = new SimpleDateFormat("yyMMdd").format(new Date());
        int sum = 0;
        for (char digit : day.toCharArray()) sum += digit - '0';
        assertEquals(day + sum, DateUtil.getPassword());
    }
}
