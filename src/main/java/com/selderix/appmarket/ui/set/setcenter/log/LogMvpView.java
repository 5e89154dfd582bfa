package com.selderix.appmarket.ui.set.setcenter.log;

import com.selderix.appmarket.ui.base.MvpView;

/**
 * View of the log screen. It adds nothing to MvpView.
 */
public interface LogMvpView extends MvpView {
}
