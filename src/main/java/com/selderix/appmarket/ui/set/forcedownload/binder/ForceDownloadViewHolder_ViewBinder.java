/*
 * Butter Knife ViewBinder that binds a ForceDownloadViewHolder by creating a
 * ForceDownloadViewHolder_ViewBinding from the given finder and source.
 */
package com.selderix.appmarket.ui.set.forcedownload.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForceDownloadViewHolder_ViewBinder
implements ViewBinder<ForceDownloadViewHolder> {
      @Override
  public Unbinder bind(Finder finder, ForceDownloadViewHolder target, Object source) {
    return new ForceDownloadViewHolder_ViewBinding<>(target, finder, source);
  }
}
