/*
 * Creates the SortDialog_ViewBinding that binds the dialog's list and close icon, and returns it
 * as the Unbinder.
 */
package com.selderix.appmarket.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortDialog_ViewBinder implements ViewBinder<SortDialog> {
  @Override
  public Unbinder bind(final Finder finder, final SortDialog target, Object source) {
    return new SortDialog_ViewBinding<>(target, finder, source);
  }
}
