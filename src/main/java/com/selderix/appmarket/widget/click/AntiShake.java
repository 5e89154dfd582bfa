package com.selderix.appmarket.widget.click;

import java.util.ArrayList;
import java.util.List;

/**
 * Guards against double clicks: one OneClick per id (callers pass view ids).
 */
public class AntiShake {

    private static final List<OneClick> utils = new ArrayList<>();

    /**
     * Returns true when the same id was accepted less than OneClick.CLICK_DELAY_TIME ms ago, so
     * the caller should ignore this click.
     */
    public static synchronized boolean check(Object id) {
        for (OneClick util : utils) {
            if (util.getId().equals(id)) {
                return util.check();
            }
        }
        OneClick click = new OneClick(id);
        utils.add(click);
        return click.check();
    }
}
