package com.selderix.appmarket.ui.set.setcenter;

import com.selderix.appmarket.ui.base.MvpView;

public interface SetCenterMvpView extends MvpView {
    /**
     * Shows whether this app is set as the desktop (the "set as desktop" toggle).
     */
    void showIsDesktop(boolean isDesktop);
}
