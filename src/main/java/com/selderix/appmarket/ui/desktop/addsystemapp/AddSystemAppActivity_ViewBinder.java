/*
 * Binds an AddSystemAppActivity by creating an AddSystemAppActivity_ViewBinding, whose constructor
 * does the view lookups; the returned Unbinder undoes them.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddSystemAppActivity_ViewBinder implements ViewBinder<AddSystemAppActivity> {
  @Override
  public Unbinder bind(Finder finder, AddSystemAppActivity target, Object source) {
    return new AddSystemAppActivity_ViewBinding<>(target, finder, source);
  }
}
