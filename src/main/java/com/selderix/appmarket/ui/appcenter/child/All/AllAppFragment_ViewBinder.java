/*
 * Creates an AllAppFragment_ViewBinding for the target, so the empty panel, list and refresh
 * layout fields are filled on bind.
 */
package com.selderix.appmarket.ui.appcenter.child.All;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllAppFragment_ViewBinder implements ViewBinder<AllAppFragment> {
    @Override
    public Unbinder bind(Finder finder, AllAppFragment target, Object source) {
        return new AllAppFragment_ViewBinding<>(target, finder, source);
    }
}
