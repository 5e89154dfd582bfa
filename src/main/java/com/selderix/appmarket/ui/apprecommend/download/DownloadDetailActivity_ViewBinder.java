/*
 * Binds the activity's annotated views by creating DownloadDetailActivity_ViewBinding, whose
 * Unbinder later releases those bindings.
 */
package com.selderix.appmarket.ui.apprecommend.download;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DownloadDetailActivity_ViewBinder
    implements ViewBinder<DownloadDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, DownloadDetailActivity target, Object source) {
    return new DownloadDetailActivity_ViewBinding<>(target, finder, source);
  }
}
