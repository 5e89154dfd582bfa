/*
 * ButterKnife entry point for BussTypeActivity: bind returns a BussTypeActivity_ViewBinding that
 * fills its views and click handlers and can release them.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BussTypeActivity_ViewBinder implements ViewBinder<BussTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, BussTypeActivity target, Object source) {
    return new BussTypeActivity_ViewBinding<>(target, finder, source);
  }
}
