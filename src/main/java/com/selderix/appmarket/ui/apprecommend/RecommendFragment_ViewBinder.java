/*
 * Binds a RecommendFragment by creating a RecommendFragment_ViewBinding, which looks up the
 * fragment's views in the given source and is returned as the Unbinder.
 */
package com.selderix.appmarket.ui.apprecommend;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendFragment_ViewBinder implements ViewBinder<RecommendFragment> {
  @Override
  public Unbinder bind(Finder finder, RecommendFragment target, Object source) {
    return new RecommendFragment_ViewBinding<>(target, finder, source);
  }
}
