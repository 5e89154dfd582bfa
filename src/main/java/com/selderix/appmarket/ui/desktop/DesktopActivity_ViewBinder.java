/*
 * Bridges ButterKnife's finder-based binding to DesktopActivity by creating a
 * DesktopActivity_ViewBinding, whose Unbinder later clears those bindings.
 */
package com.selderix.appmarket.ui.desktop;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DesktopActivity_ViewBinder implements ViewBinder<DesktopActivity> {
  @Override
  public Unbinder bind(Finder finder, DesktopActivity target, Object source) {
    return new DesktopActivity_ViewBinding<>(target, finder, source);
  }
}
