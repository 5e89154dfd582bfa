/*
 * Lets ButterKnife bind an AllAppViewHolder by creating an AllAppViewHolder_ViewBinding, whose
 * unbind undoes the binding.
 */
package com.selderix.appmarket.ui.appcenter.child.All.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllAppViewHolder_ViewBinder implements ViewBinder<AllAppViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AllAppViewHolder target, Object source) {
    return new AllAppViewHolder_ViewBinding<>(target, finder, source);
  }
}
