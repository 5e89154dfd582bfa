/*
 * Keeps one static java.util.Timer that calls the registered TimerCallBack on the timer's own
 * background thread, first after three minutes and then every `time` minutes. Calling startTimer
 * again cancels the old timer and swaps in the new callback, so only one poll runs; stopTimer
 * cancels without replacing.
 */
package com.selderix.appmarket.utils.jiabo;

import java.util.Timer;
import java.util.TimerTask;

/*定时器类*/
public class DeployAppTimer {
    private static Timer timer;
    private static TimerCallBack mCallBack;
    private static int time = 1;//一分钟获取一次

    public static void startTimer(TimerCallBack callBack) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        time = 1;
        mCallBack = callBack;
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mCallBack != null) {
                    mCallBack.isTime();
                }
            }
        }, 3 * 60 * 1000, time * 60 * 1000);//延迟3分钟启动定时器，以后每隔一分钟做一次
    }

    public static void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface TimerCallBack {
        public void isTime();
    }
}
