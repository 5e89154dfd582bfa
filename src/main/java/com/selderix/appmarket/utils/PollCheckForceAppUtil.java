/*
 * Runs a caller's callback on one shared Timer, first after 10 seconds and then every 60 seconds.
 * startTimer cancels any running timer before it creates a new one, so only the latest callback
 * fires. The callback runs on the Timer's background thread, and stopTimer cancels and clears the
 * timer.
 */
package com.selderix.appmarket.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @功能描述: 轮询检测强制程序工具
 */
public class PollCheckForceAppUtil {
    private static Timer timer;

    /**
     * start polling
     *
     * @param callBack
     */
    public static void startTimer(final TimerCallBack callBack) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (callBack != null) {
                    callBack.isTime();
                }
            }
        }, 10000, 60 * 1000);
    }

    /**
     * stop polling
     */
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
