/*
 * Connects view binding to a fragment by building a binding object that performs the lookups and
 * returns it as the Unbinder.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassificationFragment_ViewBinder implements ViewBinder<ClassificationFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassificationFragment target, Object source) {
    return new ClassificationFragment_ViewBinding<>(target, finder, source);
  }
}
