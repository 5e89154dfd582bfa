/*
 * Creates an AppCenterFragment_ViewBinding for a target fragment, so the view lookups and the
 * search click handler are set up on bind.
 */
package com.selderix.appmarket.ui.appcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppCenterFragment_ViewBinder implements ViewBinder<AppCenterFragment> {
    @Override
    public Unbinder bind(Finder finder, AppCenterFragment target, Object source) {
        return new AppCenterFragment_ViewBinding<>(target, finder, source);
    }
}
