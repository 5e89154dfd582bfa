package com.selderix.appmarket.ui.home;

import com.selderix.appmarket.ui.base.MvpPresenter;

/**
 * Presenter contract to be implemented by the respective presenter classes, Presenter in MVP
 * pattern will talk to its view via this interface.
 * <p>
 * For any updation on this interface, we need to check all the classes which implement this
 * to avoid any compilation error.
 *
 * @param <V> View extending MvpView
 */
public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {


    /**
     * MainActivity calls this only on its first resume.
     */
    void checkNewVersion();

    /**
     * Receives the tab titles in display order, index 0 to 3.
     */
    void addTabEntiy(String[] title);

    /**
     * Called from MainActivity.setUp on every creation.
     */
    void requestPermissions();
}
