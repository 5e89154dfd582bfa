package com.selderix.appmarket;

import android.os.Environment;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import marketserver.MarketServer;

/**
 * Starts the market server stand-in on a free port of this machine and points the app at it
 * through the app's own address setting (UhomeAppmarket/IP.txt and PORT.txt). Around each test it
 * also starts the app as a fresh process with the test's clock, and closes the screens the test
 * opened (TestHost.open) afterwards.
 */
public class TestMarket extends ExternalResource {

    /** The clock of the app's timers (RxJava's computation scheduler). */
    public final TestScheduler clock = new TestScheduler();
    public MarketServer server;

    @Override
    protected void before() throws IOException {
        TestHost.freshProcess();
        TestHost.useSchedulers(clock);
        server = new MarketServer(0);
        server.start();
        writeAddress("http://127.0.0.1", String.valueOf(server.port()));
    }

    @Override
    protected void after() {
        try {
            TestHost.closeScreens();
            TestHost.idle(); // their last work, and ButterKnife's re-enabling of clicks (a static flag), posted
        } finally {
            RxJavaPlugins.reset();
            server.stop();
        }
    }

    public static void writeAddress(String host, String port) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), "UhomeAppmarket");
        dir.mkdirs();
        try (FileWriter ip = new FileWriter(new File(dir, "IP.txt"));
             FileWriter p = new FileWriter(new File(dir, "PORT.txt"))) {
            ip.write(host);
            p.write(port);
        }
    }
}
