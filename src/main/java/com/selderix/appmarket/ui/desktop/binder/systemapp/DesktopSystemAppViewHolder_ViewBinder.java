/*
 * Implements ButterKnife's ViewBinder for DesktopSystemAppViewHolder. bind returns a
 * DesktopSystemAppViewHolder_ViewBinding, which looks up the holder's views from source and can
 * later clear them.
 */
package com.selderix.appmarket.ui.desktop.binder.systemapp;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DesktopSystemAppViewHolder_ViewBinder implements ViewBinder<DesktopSystemAppViewHolder> {
    @Override
    public Unbinder bind(Finder finder, DesktopSystemAppViewHolder target, Object source) {
        return new DesktopSystemAppViewHolder_ViewBinding<>(target, finder, source);
    }
}
