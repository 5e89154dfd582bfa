/*
 * Lets ButterKnife bind the annotated views of a BussTypeViewHolder by building a
 * BussTypeViewHolder_ViewBinding from the target, finder and source, returned as the Unbinder.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class BussTypeViewHolder_ViewBinder implements ViewBinder<BussTypeViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BussTypeViewHolder target, Object source) {
    return new BussTypeViewHolder_ViewBinding<>(target, finder, source);
  }
}
