package com.selderix.appmarket.ui.base;

/**
 * Base of every screen interface. BaseActivity and BaseFragment implement both members, so a
 * screen only declares its own.
 */
public interface MvpView {

    /**
     * Shows the shared progress dialog with the given text.
     */
    void showLoading(String message);

    /**
     * Closes the progress dialog, if one is showing.
     */
    void hideLoading();
}
