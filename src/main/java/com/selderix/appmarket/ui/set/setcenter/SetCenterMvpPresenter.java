package com.selderix.appmarket.ui.set.setcenter;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface SetCenterMvpPresenter<V extends SetCenterMvpView> extends MvpPresenter<V> {
    /**
     * Reads the stored "set as desktop" flag and passes it to showIsDesktop.
     */
    void isDesktop();

    /**
     * Stores the "set as desktop" flag.
     */
    void saveAsDesktop(boolean isDesktop);

    /**
     * Stores the server address in the preferences, as the address screen does.
     */
    void saveAddress(String host, String port);
}
