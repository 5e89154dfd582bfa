/*
 * Tests the home screen's app manager tab (tab 2) with its Downloading and Installed pages. Each
 * test starts from ManagerScreens.home and seeds download records with record or forcedRecord, or
 * installed records through DataManager. It then taps rows, the segment control and the
 * Downloading toolbar, and checks OkDownload status, toasts, dialogs and the versions TestHost
 * reports as installed. Records live in DownloadManager, and the list is rebuilt when the tab is
 * shown. A record added while the tab is already showing only appears after reshowDownloads.
 */
package com.selderix.appmarket.ui.appmanager;

import android.content.Intent;
import android.device.DeviceManager;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.ui.home.TabFragment;
import com.selderix.appmarket.utils.jiabo.AppDeployApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import static com.selderix.appmarket.TestHost.dialogSays;
import static com.selderix.appmarket.TestHost.installedVersion;
import static com.selderix.appmarket.TestHost.laidOut;
import static com.selderix.appmarket.TestHost.names;
import static com.selderix.appmarket.TestHost.row;
import static com.selderix.appmarket.TestHost.shownDialog;
import static com.selderix.appmarket.TestHost.tab;
import static com.selderix.appmarket.TestHost.tap;
import static com.selderix.appmarket.TestHost.tapTab;
import static com.selderix.appmarket.TestHost.text;
import static com.selderix.appmarket.TestHost.withLauncher;
import static com.selderix.appmarket.ui.ManagerScreens.MENU;
import static com.selderix.appmarket.ui.ManagerScreens.STOCK;
import static com.selderix.appmarket.ui.ManagerScreens.WALLET;
import static com.selderix.appmarket.ui.ManagerScreens.app;
import static com.selderix.appmarket.ui.ManagerScreens.home;
import static com.selderix.appmarket.ui.ManagerScreens.onDevice;
import static com.selderix.appmarket.ui.ManagerScreens.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app manager tab: its Downloading and Installed pages, from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Rule
    public final TestMarket market = new TestMarket();

    /**
     * A fresh home screen for each test, with the forced cashier app already on the device.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        main = home().get();
    }

    private View downloadingPage() {
        return TabFragment.downloading.fragment().getView();
    }

    private RecyclerView downloads() {
        return laidOut((RecyclerView) downloadingPage().findViewById(R.id.recyclerView1));
    }

    /** Shows the app manager tab again, which reloads the Downloading list. */
    private RecyclerView reshowDownloads() {
        // Tab 3 and then tab 2 shows the app manager tab again, which rebuilds the Downloading
        // list from the stored records.
        tapTab(main, 3);
        tapTab(main, 2);
        return downloads();
    }

    private void tapSegment(int position) {
        // The segments are the children of download_status_tab's first child. Position 0 selects
        // pager item 0 and position 1 selects item 1.
        ViewGroup segments = tab(main, AppManagerFragment.class).getView().findViewById(R.id.download_status_tab);
        tap(((ViewGroup) segments.getChildAt(0)).getChildAt(position));
    }

    private void tapToolbar(int id) {
        tap(downloadingPage().findViewById(id));
    }

    /** The download record of an app that the server marked forced when its download began. */
    private static DownloadTask forcedRecord(String pkg, int status) {
        // record stored the app model as extra1. Setting isforce on it and writing the progress
        // again stores the flag with the record.
        DownloadTask task = record(pkg, status);
        ((RecommendAppModel) task.progress.extra1).setIsforce(true);
        DownloadManager.getInstance().replace(task.progress);
        return task;
    }

    @Test
    public void theSegmentsSwitchThePagesAndShowingTheTabReloadsTheDownloads() {
        tapTab(main, 2);
        // With no records, the Downloading page shows its empty state.
        assertEquals(View.VISIBLE, downloadingPage().findViewById(R.id.ll_empty).getVisibility());
        // A record added while the tab is showing does not appear until the tab is shown again.
        record(MENU, Progress.NONE);
        assertEquals(Collections.singletonList("Menu Board"), names(reshowDownloads()));

        ViewPager pager = tab(main, AppManagerFragment.class).getView().findViewById(R.id.viewpager);
        tapSegment(1);
        assertEquals(1, pager.getCurrentItem());
        tapSegment(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theListHoldsUnfinishedAndFinishedDownloadsButNotThisAppNorInstalledApps() {
        // STOCK is on the device at version 10, so its finished record is left out. The record of
        // the market's own package is left out too, and only Menu Board and Staff Wallet remain.
        onDevice(STOCK, 10);
        record(WALLET, Progress.FINISH);
        record(MENU, Progress.PAUSE);
        record(STOCK, Progress.FINISH);
        record("com.selderix.appmarket", Progress.NONE);
        tapTab(main, 2);
        assertEquals(Arrays.asList("Menu Board", "Staff Wallet"), names(downloads()));
    }

    @Test
    public void aDeployTasksRecordLeavesTheUsersDownloadsOnTheList() {
        record(MENU, Progress.PAUSE);
        // A record whose extra1 is a DeployApp instead of a RecommendAppModel is not listed. The
        // page is still not empty, because the menu record remains.
        AppDeployApp.DeployApp deployed = new AppDeployApp.DeployApp();
        deployed.appPackage = STOCK;
        String url = app(STOCK).getAppUrl();
        OkDownload.request(url, OkGo.<File>get(url)).extra1(deployed).save();
        tapTab(main, 2);
        assertEquals(Collections.singletonList("Menu Board"), names(downloads()));
        assertEquals(View.GONE, downloadingPage().findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void aRowStartsItsDownloadWhichInstallsWhenFinishedAndLeavesTheList() {
        record(MENU, Progress.NONE);
        record(WALLET, Progress.NONE);
        tapTab(main, 2);
        // The row's button starts the download. Once installed, the row leaves the list and
        // DownloadManager no longer holds a record for that URL.
        tap(row(downloads(), "Menu Board").findViewById(R.id.download_progress));
        TestHost.idleUntil("menu installed and its row gone",
                () -> installedVersion(MENU) == 3 && downloads().getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("Staff Wallet"), names(downloads()));
        assertNull(DownloadManager.getInstance().get(app(MENU).getAppUrl()));
    }

    @Test
    public void aLoadingRowShowsItsSpeedAndPausesButAForcedOneOnlyPrompts() {
        DownloadTask wallet = record(WALLET, Progress.LOADING);
        // The speed is set straight on the progress object. 2048 bytes per second shows as
        // Formatter's size text plus "/s".
        wallet.progress.speed = 2048;
        DownloadTask stock = forcedRecord(STOCK, Progress.LOADING);
        tapTab(main, 2);
        View walletRow = row(downloads(), "Staff Wallet");
        assertEquals(Formatter.formatFileSize(main, 2048) + "/s", text(walletRow, R.id.tv_speed));

        // Tapping a loading row's button pauses it, and the button then reads resume.
        tap(walletRow.findViewById(R.id.download_progress));
        assertEquals(Progress.PAUSE, wallet.progress.status);
        assertEquals(main.getString(R.string.download_resume), text(row(downloads(), "Staff Wallet"), R.id.download_progress));

        shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the row buttons' anti-shake delay
        // A forced row's button only shows the force_download_msg dialog, and its task keeps
        // loading.
        tap(row(downloads(), "Stock Check").findViewById(R.id.download_progress));
        assertTrue(dialogSays(main.getString(R.string.force_download_msg)));
        assertEquals(Progress.LOADING, stock.progress.status);
    }

    @Test
    public void pauseAllPausesEveryDownloadButIsRefusedWhileAForcedOneIsListed() {
        DownloadTask menu = record(MENU, Progress.LOADING);
        DownloadTask wallet = record(WALLET, Progress.LOADING);
        DownloadTask stock = forcedRecord(STOCK, Progress.LOADING);
        tapTab(main, 2);
        // Pause all is refused with the force_download toast while a forced record is listed, and
        // no task changes.
        tapToolbar(R.id.all_pause);
        assertEquals(main.getString(R.string.force_download), ShadowToast.getTextOfLatestToast());
        assertEquals(Progress.LOADING, menu.progress.status);

        // With the forced task removed and the list rebuilt, pause all pauses both remaining
        // tasks.
        stock.remove(true);
        reshowDownloads();
        tapToolbar(R.id.all_pause);
        assertEquals(Progress.PAUSE, menu.progress.status);
        assertEquals(Progress.PAUSE, wallet.progress.status);
    }

    @Test
    public void editModeStartsTheSelectedDownloadsOnceTheDeviceHasNoAllowList() {
        record(MENU, Progress.NONE);
        record(WALLET, Progress.NONE);
        DownloadTask stock = record(STOCK, Progress.NONE);
        tapTab(main, 2);
        tapToolbar(R.id.multi_select);
        assertEquals(View.VISIBLE, downloadingPage().findViewById(R.id.ll).getVisibility());
        assertEquals(View.VISIBLE, row(downloads(), "Menu Board").findViewById(R.id.item_choice).getVisibility());
        // Start with nothing selected only shows the please_select_an_app toast.
        tapToolbar(R.id.tv_start);
        assertEquals(main.getString(R.string.please_select_an_app), ShadowToast.getTextOfLatestToast());

        // In edit mode a tap on a row toggles its check box.
        tap(row(downloads(), "Menu Board"));
        tap(row(downloads(), "Staff Wallet"));
        assertTrue(((CheckBox) row(downloads(), "Staff Wallet").findViewById(R.id.item_choice)).isChecked());
        tapToolbar(R.id.tv_start);
        // With rows selected, start is refused with the white_app_2 toast until the DeviceManager
        // call below.
        assertEquals(main.getString(R.string.white_app_2), ShadowToast.getTextOfLatestToast());

        // After setAllowInstallApps(null, 0, 0), start goes ahead. Only the two selected records
        // download and install, and the unselected Stock Check stays at NONE.
        new DeviceManager().setAllowInstallApps(null, 0, 0);
        tapToolbar(R.id.tv_start);
        TestHost.idleUntil("menu and wallet installed and gone", () -> installedVersion(MENU) == 3
                && installedVersion(WALLET) == 2 && downloads().getAdapter().getItemCount() == 1);
        assertEquals(Collections.singletonList("Stock Check"), names(downloads()));
        assertEquals(Progress.NONE, stock.progress.status);
    }

    @Test
    public void selectAllThenBatchPauseAndAConfirmedBatchDelete() {
        DownloadTask menu = record(MENU, Progress.LOADING);
        DownloadTask wallet = record(WALLET, Progress.LOADING);
        tapTab(main, 2);
        tapToolbar(R.id.multi_select);
        // Select all checks every listed row, so the batch pause reaches both tasks.
        tapToolbar(R.id.all_choice);
        assertTrue(((CheckBox) row(downloads(), "Menu Board").findViewById(R.id.item_choice)).isChecked());
        tapToolbar(R.id.tv_pause);
        assertEquals(Progress.PAUSE, menu.progress.status);
        assertEquals(Progress.PAUSE, wallet.progress.status);

        // Batch delete first asks in a dialog. Confirming with tv_exit removes every record and
        // brings back the empty state and type1.
        tapToolbar(R.id.tv_delete);
        assertTrue(dialogSays(main.getString(R.string.is_delete_app)));
        tap(shownDialog().findViewById(R.id.tv_exit));
        assertTrue(DownloadManager.getInstance().getAll().isEmpty());
        assertEquals(View.VISIBLE, downloadingPage().findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.VISIBLE, downloadingPage().findViewById(R.id.type1).getVisibility());
    }

    @Test
    public void aSelectedForcedDownloadRefusesBatchPauseAndDelete() {
        DownloadTask stock = forcedRecord(STOCK, Progress.LOADING);
        tapTab(main, 2);
        tapToolbar(R.id.multi_select);
        // With a forced record selected, batch pause and batch delete each give the force_download
        // toast. No dialog opens and the task keeps loading.
        tap(row(downloads(), "Stock Check"));
        tapToolbar(R.id.tv_pause);
        assertEquals(main.getString(R.string.force_download), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        tapToolbar(R.id.tv_delete);
        assertEquals(main.getString(R.string.force_download), ShadowToast.getTextOfLatestToast());
        assertNull(shownDialog());
        assertEquals(Progress.LOADING, stock.progress.status);
    }

    @Test
    public void theInstalledPageListsAnAppInstalledFromTheListAndATapOpensIt() {
        record(MENU, Progress.NONE);
        tapTab(main, 2);
        tap(row(downloads(), "Menu Board").findViewById(R.id.download_progress));
        TestHost.idleUntil("menu installed", () -> installedVersion(MENU) == 3 && downloads().getAdapter().getItemCount() == 0);
        // The installed app needs a launcher activity so that tapping its Installed row can start
        // it.
        withLauncher(MENU);

        tapSegment(1);
        RecyclerView installed = laidOut((RecyclerView) TabFragment.installed.fragment().getView().findViewById(R.id.recyclerView2));
        View menu = installed.getChildAt(0);
        assertEquals(1, installed.getAdapter().getItemCount());
        assertEquals("Menu Board", text(menu, R.id.tv_name));
        // The row shows the version prefix with the version name, the create time and a logo,
        // taken from the record saved at install.
        assertEquals(main.getString(R.string.version) + "1.2.0", text(menu, R.id.tv_version));
        assertEquals("2023-05-02", text(menu, R.id.tv_create_time));
        assertNotNull(((ImageView) menu.findViewById(R.id.iv_app_logo)).getDrawable());

        tap(menu);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MENU, opened.getComponent().getPackageName());
    }

    @Test
    public void installRecordsOfAppsNoLongerInstalledAndOfThisAppAreLeftOut() {
        // Installed records are saved for Wallet, which is not on the device, for Stock, which is
        // at version 10, and for the market itself. blockingFirst waits for each save, and only
        // Stock Check is listed.
        onDevice(STOCK, 10);
        DataManager data = BaseApplication.getInstance().getComponent().getDataManager();
        for (String pkg : new String[]{WALLET, STOCK, "com.selderix.appmarket"}) {
            RecommendAppModel app = app(pkg);
            InstalledAppModel record = new InstalledAppModel();
            record.setId(app.getId());
            record.setAppPackage(pkg);
            record.setAppName(app.getAppName());
            record.setAppVersionCode(app.getAppVersionCode());
            record.setAppVersionName(app.getAppVersionName());
            record.setCreateTime(app.getCreateTime());
            data.saveInstalledRecommendApp(record).blockingFirst();
        }
        tapTab(main, 2);
        tapSegment(1);
        RecyclerView installed = laidOut((RecyclerView) TabFragment.installed.fragment().getView().findViewById(R.id.recyclerView2));
        assertEquals(Collections.singletonList("Stock Check"), names(installed));
    }
}
