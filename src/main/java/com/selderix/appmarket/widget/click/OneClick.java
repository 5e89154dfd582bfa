package com.selderix.appmarket.widget.click;

import android.os.SystemClock;

/**
 * The last accepted click of one id. A click counts as a repeat when it comes less than
 * CLICK_DELAY_TIME ms after the last accepted one.
 */
public class OneClick {

    /**
     * Shared by every id. Callers set it just before AntiShake.check.
     */
    public static int CLICK_DELAY_TIME = 1000;

    private final Object id;
    private long lastClickTime;
    private boolean clicked = false;

    public OneClick(Object id) {
        this.id = id;
    }

    public Object getId() {
        return id;
    }

    /**
     * Returns true for a repeat. An accepted click restarts the delay; a repeat does not.
     */
    public boolean check() {
        long now = SystemClock.elapsedRealtime();
        if (clicked && now - lastClickTime < CLICK_DELAY_TIME) {
            return true;
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }
}
