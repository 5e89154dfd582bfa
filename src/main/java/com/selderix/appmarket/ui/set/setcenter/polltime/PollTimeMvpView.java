/*
 * View contract through which the presenter hands over the stored poll time for display.
 */
package com.selderix.appmarket.ui.set.setcenter.polltime;

import com.selderix.appmarket.ui.base.MvpView;

public interface PollTimeMvpView extends MvpView {
    void showPollTime(String pollTime);
}
