/*
 * Binds a PollTimeActivity by creating a PollTimeActivity_ViewBinding, whose constructor does the
 * view lookups; the returned Unbinder later undoes them.
 */
package com.selderix.appmarket.ui.set.setcenter.polltime;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PollTimeActivity_ViewBinder implements ViewBinder<PollTimeActivity> {
    @Override
    public Unbinder bind(Finder finder, PollTimeActivity target, Object source) {
        return new PollTimeActivity_ViewBinding<>(target, finder, source);
    }
}
