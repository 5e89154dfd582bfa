/*
 * Gives ButterKnife a factory that builds a new CommonDialog_ViewBinding for each bind call.
 */
package com.selderix.appmarket.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommonDialog_ViewBinder implements ViewBinder<CommonDialog> {
  @Override
  public Unbinder bind(Finder finder, CommonDialog target, Object source) {
    return new CommonDialog_ViewBinding<>(target, finder, source);
  }
}
