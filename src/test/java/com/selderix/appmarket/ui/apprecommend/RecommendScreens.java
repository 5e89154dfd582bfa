package com.selderix.appmarket.ui.apprecommend;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selderix.appmarket.TestHost;
import com.selderix.appmarket.R;
import com.selderix.appmarket.TestMarket;
import com.selderix.appmarket.ui.home.MainActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** What the tests of the recommend tab and the detail page do as the user and as the host. */
public final class RecommendScreens {

    private RecommendScreens() {
    }

    /** MainActivity opened on its first tab, once the list (or the empty state) came. */
    public static MainActivity launch() {
        MainActivity main = TestHost.open(MainActivity.class, null).get();
        TestHost.idleUntil("the recommended apps",
                () -> list(main).getAdapter() == TestHost.tab(main, RecommendFragment.class).mAdapter
                        || main.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        return main;
    }

    public static RecyclerView list(MainActivity main) {
        return main.findViewById(R.id.recyclerview);
    }

    public static List<String> names(MainActivity main) {
        return TestHost.names(list(main));
    }

    public static View row(MainActivity main, String name) {
        return TestHost.row(list(main), name);
    }

    public static String button(View row) {
        return TestHost.text(row, R.id.download_progress);
    }

    /** Waits until the device installed the app of this id and the server heard of it. */
    public static void awaitInstalled(TestMarket market, String id) {
        TestHost.idleUntil("the install of " + id, () -> market.reported(TestMarket.STATUS, "id", id));
        TestHost.idle();
    }

    /** A finger pulling the view down (dy > 0) or up (dy < 0) by dy dp and letting go. */
    public static void pull(View view, int dy) {
        float px = dy * view.getResources().getDisplayMetrics().density;
        float y0 = dy > 0 ? 1 : -px;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 10, y0 + px * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 10, y0 + px, 0));
        TestHost.idle();
    }

    /**
     * Serves the stand-in's APKs as a slow network would: the first download of each file stops
     * after half of it until release(); ranged requests (a resumed download) get the rest at once.
     */
    public static final class HeldDownloads implements AutoCloseable {
        private final HttpServer http;
        private final CountDownLatch released = new CountDownLatch(1);
        private final Set<String> held = ConcurrentHashMap.newKeySet();
        /** Each request: path and its Range header. */
        public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

        public HeldDownloads(TestMarket market) throws IOException {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            http.setExecutor(Executors.newCachedThreadPool());
            http.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath();
                String range = exchange.getRequestHeaders().getFirst("Range");
                requests.add(path + " " + range);
                byte[] apk;
                try (InputStream in = new URL(market.server.baseUrl() + path).openStream()) {
                    apk = in.readAllBytes();
                }
                int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
                if (from > 0) {
                    exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
                }
                exchange.sendResponseHeaders(from > 0 ? 206 : 200, apk.length - from);
                try (OutputStream out = exchange.getResponseBody()) {
                    if (from == 0 && held.add(path)) {
                        out.write(apk, 0, apk.length / 2);
                        out.flush();
                        released.await(20, TimeUnit.SECONDS);
                        out.write(apk, apk.length / 2, apk.length - apk.length / 2);
                    } else {
                        out.write(apk, from, apk.length - from);
                    }
                } catch (IOException | InterruptedException cancelled) {
                    // the app stopped this download
                }
            });
            http.start();
        }

        public String url(String apk) {
            return "http://127.0.0.1:" + http.getAddress().getPort() + "/apk/" + apk;
        }

        public void release() {
            released.countDown();
        }

        @Override
        public void close() {
            release();
            http.stop(0);
        }
    }
}
