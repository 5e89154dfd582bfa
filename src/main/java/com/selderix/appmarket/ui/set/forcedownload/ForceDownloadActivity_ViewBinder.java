package com.selderix.appmarket.ui.set.forcedownload;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A {@link ViewBinder} to help bind instances of {@link ForceDownloadActivity} to its view hierarchy.
 */
public final class ForceDownloadActivity_ViewBinder implements ViewBinder<ForceDownloadActivity> {
  @Override
  public Unbinder bind(Finder finder, ForceDownloadActivity target, Object source) {
    // Each call makes a new binding whose unbind clears the activity's view fields.
    return new ForceDownloadActivity_ViewBinding<>(target, finder, source);
  }
}
