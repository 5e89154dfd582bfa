/*
 * Binds an UnInstallActivity by building UnInstallActivity_ViewBinding, which does the view
 * lookups and serves as the returned Unbinder.
 */
package com.selderix.appmarket.ui.set.uninstall;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UnInstallActivity_ViewBinder implements ViewBinder<UnInstallActivity> {
  @Override
  public Unbinder bind(Finder finder, UnInstallActivity target, Object source) {
    return new UnInstallActivity_ViewBinding<>(target, finder, source);
  }
}
