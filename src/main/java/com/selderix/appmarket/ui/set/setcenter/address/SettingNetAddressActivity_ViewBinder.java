/*
 * Entry point for ButterKnife's Finder-based binding: it creates the binding object, which does
 * every lookup, and returns it as the Unbinder.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingNetAddressActivity_ViewBinder implements ViewBinder<SettingNetAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingNetAddressActivity target, Object source) {
    return new SettingNetAddressActivity_ViewBinding<>(target, finder, source);
  }
}
