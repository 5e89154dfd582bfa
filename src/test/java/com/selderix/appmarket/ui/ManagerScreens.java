package com.selderix.appmarket.ui;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.constants.AppConstants;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.home.MainActivity;

import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The device and the home screen as the app-manager and settings tests set them up: the handheld
 * apps, the home screen with the forced app installed, the catalogue's apps and download records.
 */
public final class ManagerScreens {

    public static final String CASHIER = "com.example.handheld.cashier";
    public static final String MENU = "com.example.handheld.menu";
    public static final String WALLET = "com.example.handheld.wallet";
    public static final String STOCK = "com.example.handheld.stock";

    private ManagerScreens() {
    }

    /** A package the device already has, with a launcher activity, as installed before the test. */
    public static void onDevice(String pkg, int versionCode) {
        TestHost.install(pkg, versionCode);
        TestHost.withLauncher(pkg);
    }

    /** The home screen, with the forced app (cashier) already on the device so nothing downloads by itself. */
    public static ActivityController<MainActivity> home() {
        onDevice(CASHIER, 5);
        ActivityController<MainActivity> home = TestHost.open(MainActivity.class, null);
        TestHost.idle();
        return home;
    }

    /** The app as the market server lists it (newest version). */
    public static RecommendAppModel app(String pkg) {
        DataManager data = BaseApplication.getInstance().getComponent().getDataManager();
        String url = data.getNetUrl(AppConstants.NetConstans.OBTAIN_FULL_TAG);
        for (RecommendAppModel model : data.fetchRecommend(url).blockingFirst().getData()) {
            if (model.getAppPackage().equals(pkg)) return model;
        }
        throw new AssertionError(pkg);
    }

    /** A download record of the app in the given status, as the other screens leave them. */
    public static DownloadTask record(String pkg, int status) {
        RecommendAppModel model = app(pkg);
        DownloadTask task = OkDownload.request(model.getAppUrl(), OkGo.<File>get(model.getAppUrl())).extra1(model).save();
        task.progress.status = status;
        DownloadManager.getInstance().replace(task.progress);
        return task;
    }
}
