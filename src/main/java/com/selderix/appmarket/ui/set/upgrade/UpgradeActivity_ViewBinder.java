/*
 * Gives ButterKnife a binder for UpgradeActivity, and each bind call creates a new ViewBinding for
 * the given target and source.
 */
package com.selderix.appmarket.ui.set.upgrade;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpgradeActivity_ViewBinder implements ViewBinder<UpgradeActivity> {
  @Override
  public Unbinder bind(Finder finder, UpgradeActivity target, Object source) {
    return new UpgradeActivity_ViewBinding<>(target, finder, source);
  }
}
