/*
 * Returns a new LocalInstalledAppViewHolder_ViewBinding that fills the holder's logo and name
 * fields from source and releases them on unbind.
 */
package com.selderix.appmarket.ui.desktop.binder.otherapp;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalInstalledAppViewHolder_ViewBinder implements ViewBinder<LocalInstalledAppViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LocalInstalledAppViewHolder target, Object source) {
    return new LocalInstalledAppViewHolder_ViewBinding<>(target, finder, source);
  }
}
