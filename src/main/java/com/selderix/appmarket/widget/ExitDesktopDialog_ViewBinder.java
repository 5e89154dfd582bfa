/*
 * Gives ButterKnife a factory that builds a new ExitDesktopDialog_ViewBinding for each bind call.
 */
package com.selderix.appmarket.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExitDesktopDialog_ViewBinder implements ViewBinder<ExitDesktopDialog> {
  @Override
  public Unbinder bind(Finder finder, ExitDesktopDialog target, Object source) {
    return new ExitDesktopDialog_ViewBinding<>(target, finder, source);
  }
}
