/*
 * Lets ButterKnife bind a MainActivity by returning a MainActivity_ViewBinding, which fills its
 * tab layout field and later clears it.
 */
package com.selderix.appmarket.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
    @Override
    public Unbinder bind(Finder finder, MainActivity target, Object source) {
        return new MainActivity_ViewBinding<>(target, finder, source);
    }
}
