/*
 * Entry point ButterKnife uses to bind a ClassificationViewHolder: it returns a new
 * ClassificationViewHolder_ViewBinding, which fills the holder's views and can later clear them.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassificationViewHolder_ViewBinder implements ViewBinder<ClassificationViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ClassificationViewHolder target, Object source) {
    return new ClassificationViewHolder_ViewBinding<>(target, finder, source);
  }
}
