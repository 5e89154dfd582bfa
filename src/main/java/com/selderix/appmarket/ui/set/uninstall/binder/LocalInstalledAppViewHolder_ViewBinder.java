/*
 * Gives ButterKnife a binder for LocalInstalledAppViewHolder, and each bind call builds a new
 * ViewBinding that unbind later clears.
 */
package com.selderix.appmarket.ui.set.uninstall.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LocalInstalledAppViewHolder_ViewBinder
    implements ViewBinder<LocalInstalledAppViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LocalInstalledAppViewHolder target, Object source) {
    return new LocalInstalledAppViewHolder_ViewBinding<>(target, finder, source);
  }
}
