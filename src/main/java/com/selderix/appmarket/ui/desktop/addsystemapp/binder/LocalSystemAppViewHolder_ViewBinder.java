/*
 * Returns a new LocalSystemAppViewHolder_ViewBinding that fills the holder's view fields from
 * source and serves as their Unbinder.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalSystemAppViewHolder_ViewBinder implements ViewBinder<LocalSystemAppViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LocalSystemAppViewHolder target, Object source) {
    return new LocalSystemAppViewHolder_ViewBinding<>(target, finder, source);
  }
}
