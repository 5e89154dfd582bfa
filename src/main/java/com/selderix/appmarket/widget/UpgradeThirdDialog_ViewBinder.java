/*
 * Creates the view binding for an UpgradeThirdDialog by passing target, finder and source to the
 * UpgradeThirdDialog_ViewBinding constructor.
 */
package com.selderix.appmarket.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpgradeThirdDialog_ViewBinder implements ViewBinder<UpgradeThirdDialog> {
  @Override public Unbinder bind(Finder finder, UpgradeThirdDialog target, Object source) {
    return new UpgradeThirdDialog_ViewBinding<>(target, finder, source);
  }
}
