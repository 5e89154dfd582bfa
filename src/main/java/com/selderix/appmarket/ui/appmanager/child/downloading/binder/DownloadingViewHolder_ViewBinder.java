/*
 * Hooks DownloadingViewHolder into ButterKnife: binding a holder creates a
 * DownloadingViewHolder_ViewBinding that fills its view fields and click listener.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownloadingViewHolder_ViewBinder implements ViewBinder<DownloadingViewHolder> {
  @Override
  public Unbinder bind(Finder finder, DownloadingViewHolder target, Object source) {
    return new DownloadingViewHolder_ViewBinding<>(target, finder, source);
  }
}
