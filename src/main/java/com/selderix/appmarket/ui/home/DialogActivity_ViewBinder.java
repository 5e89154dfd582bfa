/*
 * Lets ButterKnife bind a DialogActivity by creating a DialogActivity_ViewBinding for it, which
 * can later be unbound.
 */
package com.selderix.appmarket.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogActivity_ViewBinder implements ViewBinder<DialogActivity> {
    @Override
    public Unbinder bind(Finder finder, DialogActivity target, Object source) {
        return new DialogActivity_ViewBinding<>(target, finder, source);
    }
}
