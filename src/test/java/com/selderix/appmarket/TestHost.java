package com.selderix.appmarket;

import android.os.Looper;

import com.selderix.appmarket.widget.click.AntiShake;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Plays the host's part in tests: runs the main looper, waits for background work, sets the clocks. */
public final class TestHost {

    private TestHost() {
    }

    /** Io work runs where it is subscribed, and timers follow the given scheduler (a TestScheduler). */
    public static void useSchedulers(Scheduler clock) {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds: downloads and callbacks come from other threads. */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Forgets the taps of earlier tests: ButterKnife's and AntiShake's double-tap guards are static,
     * while each test starts the clock and the main looper afresh.
     */
    public static void forgetTaps() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field clicks = AntiShake.class.getDeclaredField("utils");
            clicks.setAccessible(true);
            ((List<?>) clicks.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
