/*
 * bind builds a RecommendViewHolder_ViewBinding for the given holder and source and returns it as
 * the Unbinder that undoes the wiring.
 */
package com.selderix.appmarket.ui.apprecommend.binder.recommendapp;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendViewHolder_ViewBinder implements ViewBinder<RecommendViewHolder> {
  @Override
  public Unbinder bind(Finder finder, RecommendViewHolder target, Object source) {
    return new RecommendViewHolder_ViewBinding<>(target, finder, source);
  }
}
