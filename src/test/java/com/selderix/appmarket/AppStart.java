/*
 * Runs the app from launch to its home screen under Robolectric with native graphics, so views
 * really measure, lay out and draw into bitmaps. The TestMarket rule supplies the server and the
 * clock the app's timers run on; TestHost helpers wait on conditions, tap tabs and lay views out.
 * start keeps a fixed order: splash up, permissions, clock advanced, next screen caught,
 * MainActivity built from that intent, then each tab walked; texts and screenshot only read what
 * that walk produced.
 */
package com.selderix.appmarket;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.ui.home.splash.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as the README runs it (not part of the test run): the market server
 * stand-in on a free port, the app pointed at it through its address setting, SplashActivity
 * launched, the permissions granted as a user would, MainActivity opened by the splash, each tab's
 * content printed and the home screen saved as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * A rule field, so a fresh market is set up before start and torn down after it.
     */
    @Rule
    public final TestMarket market = new TestMarket();

    @Test
    public void start() throws Exception {
        System.out.println("Market server stand-in at " + market.server.baseUrl());
        // setup takes the splash through create, start and resume before any permission is
        // granted.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.RECEIVE_BOOT_COMPLETED);
        // Pausing and resuming lets the splash run its resume path again, now with the permissions
        // held.
        splash.pause().resume();
        market.clock.advanceTimeBy(2, TimeUnit.SECONDS); // the splash's delay, on the app's timer clock
        Intent[] next = new Intent[1];
        // The condition stores the found intent as a side effect; the one-element array lets the
        // lambda write it.
        TestHost.idleUntil("the splash to open the home screen", () -> (next[0] = TestHost.nextScreen(splash.get())) != null);
        System.out.println("Splash opened " + next[0].getComponent().getShortClassName());

        // Built from the splash's own intent, so MainActivity gets whatever extras the splash put
        // in it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next[0]).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Waits for a non-empty adapter from the me.drakeet package, so an empty or other
        // placeholder adapter does not count as loaded.
        TestHost.idleUntil("the recommend list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && list.getAdapter().getClass().getName().startsWith("me.drakeet"));
        // Forces measure and layout so the views have sizes before texts are read.
        TestHost.laidOut(main.getWindow().getDecorView());
        CommonTabLayout tabs = main.findViewById(R.id.bottom_indicator);
        // Tabs 0 to 3; each is tapped and laid out before its container is read.
        for (int tab = 0; tab < 4; tab++) {
            TestHost.tapTab(main, tab);
            TestHost.laidOut(main.getWindow().getDecorView());
            System.out.println("== Tab " + tab + ": " + tabs.getTitleView(tab).getText());
            View content = main.findViewById(R.id.fragment_container);
            for (String line : texts(content)) System.out.println("   " + line);
            // Only tab 0 is saved, after its layout, so the bitmap has the decor view's real size.
            if (tab == 0) screenshot(main, new File("target/home.png"));
        }
        // Leaves the home tab selected at the end.
        TestHost.tapTab(main, 0);
    }

    /** The visible texts of a screen, one line per row of a list and per other text. */
    private static List<String> texts(View view) {
        List<String> lines = new ArrayList<>();
        // A hidden view drops its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return lines;
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // Only attached rows are read, and each row's texts join into one line, so a row
            // holding "A" and "B" gives "A | B".
            for (int i = 0; i < list.getChildCount(); i++) lines.add(String.join(" | ", texts(list.getChildAt(i))));
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) lines.addAll(texts(group.getChildAt(i)));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            lines.add(((TextView) view).getText().toString());
        }
        return lines;
    }

    private static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Needs a laid-out decor view: a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect; the target directory must already
            // exist.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen saved to " + file.getAbsolutePath());
    }
}
