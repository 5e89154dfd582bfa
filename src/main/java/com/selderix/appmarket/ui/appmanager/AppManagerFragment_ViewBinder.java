/*
 * Lets ButterKnife bind an AppManagerFragment by creating an AppManagerFragment_ViewBinding for
 * the target and the source; the returned Unbinder undoes the binding.
 */
package com.selderix.appmarket.ui.appmanager;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AppManagerFragment_ViewBinder implements ViewBinder<AppManagerFragment> {
  @Override
  public Unbinder bind(Finder finder, AppManagerFragment target, Object source) {
    return new AppManagerFragment_ViewBinding<>(target, finder, source);
  }
}
