/*
 * Lets ButterKnife bind an UpgradeViewHolder by creating an UpgradeViewHolder_ViewBinding, which
 * finds its views and sets up the click handler.
 */
package com.selderix.appmarket.ui.set.upgrade.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpgradeViewHolder_ViewBinder
    implements ViewBinder<UpgradeViewHolder> {
  @Override
  public Unbinder bind(Finder finder, UpgradeViewHolder target, Object source) {
    return new UpgradeViewHolder_ViewBinding<>(target, finder, source);
  }
}
