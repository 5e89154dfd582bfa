/*
 * Lets ButterKnife bind a DownloadingFragment by creating a DownloadingFragment_ViewBinding for
 * the target and source view; the returned Unbinder undoes the binding.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownloadingFragment_ViewBinder implements ViewBinder<DownloadingFragment> {
  @Override
  public Unbinder bind(Finder finder, DownloadingFragment target, Object source) {
    return new DownloadingFragment_ViewBinding<>(target, finder, source);
  }
}
