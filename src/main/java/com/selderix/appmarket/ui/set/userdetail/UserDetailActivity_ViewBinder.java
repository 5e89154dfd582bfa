/*
 * Adapts the binding class to the ViewBinder interface; bind builds a
 * UserDetailActivity_ViewBinding, whose constructor does all the view lookups and listener setup.
 */
package com.selderix.appmarket.ui.set.userdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserDetailActivity_ViewBinder implements ViewBinder<UserDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, final UserDetailActivity target, Object source) {
        return new UserDetailActivity_ViewBinding<>(target, finder, source);
    }
}
