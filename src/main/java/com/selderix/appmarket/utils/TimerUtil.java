/*
 * startTimer cancels any earlier timer, then fires the callback on the Timer thread after 100 ms
 * and again after each poll period. stopTimer cancels it.
 */
package com.selderix.appmarket.utils;

import java.util.Timer;
import java.util.TimerTask;

public class TimerUtil {
    private static Timer timer;
    private static int time;

    public static void startTimer(final TimerCallBack callBack) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // The "poll_time" preference is in minutes and defaults to "30". A stored "5" gives 5 * 60
        // * 1000 = 300000 ms, and a non-numeric value makes parseInt throw NumberFormatException.
        time = Integer.parseInt(PreferenceUtil.getString("poll_time", "30"));
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.isTime();
                }
            }
        }, 100, time * 60 * 1000);
    }

    public static void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface TimerCallBack {
        void isTime();
    }
}
