package com.selderix.appmarket.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okserver.OkDownload;
import com.lzy.okserver.download.DownloadTask;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.constants.AppConstants;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.home.MainActivity;

import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The device, the home screen and the screens it opens, as the app-manager and settings tests
 * drive them.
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

    /** Lays a list out on a 720x1280 screen so its rows exist. */
    public static <V extends View> V laidOut(V view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
        return view;
    }

    /** The names of the rows a list shows (tv_name), top to bottom. */
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(text(list.getChildAt(i), R.id.tv_name));
        return names;
    }

    public static View row(RecyclerView list, String name) {
        return list.getChildAt(names(list).indexOf(name));
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The dialog shown last, if it is still showing. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Whether a showing dialog's window holds this text. */
    public static boolean dialogSays(String text) {
        Dialog dialog = shownDialog();
        return dialog != null && holds(dialog.getWindow().getDecorView(), text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
