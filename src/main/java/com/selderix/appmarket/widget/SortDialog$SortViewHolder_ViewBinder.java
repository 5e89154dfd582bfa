/*
 * Creates the SortDialog$SortViewHolder_ViewBinding that attaches a sort row's logo and name
 * views, and returns it as the Unbinder.
 */
package com.selderix.appmarket.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SortDialog$SortViewHolder_ViewBinder implements ViewBinder<SortDialog.SortViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final SortDialog.SortViewHolder target,
      Object source) {
    return new SortDialog$SortViewHolder_ViewBinding<>(target, finder, source);
  }
}
