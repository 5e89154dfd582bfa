/*
 * Presenter contract for the poll time screen: load the stored value, and save new text.
 */
package com.selderix.appmarket.ui.set.setcenter.polltime;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface PollTimeMvpPresenter<V extends PollTimeMvpView> extends MvpPresenter<V> {
    void setPollTime();

    void savePollTime(String pollTime);
}
