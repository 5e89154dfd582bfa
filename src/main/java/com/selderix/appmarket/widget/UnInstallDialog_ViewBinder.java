/*
 * Creates the view binding for an UnInstallDialog by passing target, finder and source to the
 * UnInstallDialog_ViewBinding constructor.
 */
package com.selderix.appmarket.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnInstallDialog_ViewBinder implements ViewBinder<UnInstallDialog> {
  @Override public Unbinder bind(Finder finder, UnInstallDialog target, Object source) {
    return new UnInstallDialog_ViewBinding<>(target, finder, source);
  }
}
