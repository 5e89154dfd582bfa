package com.selderix.appmarket.ui.appmanager.child.installed.binder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// "rawtypes" warning suppressed due to lack of generics in Butter Knife ViewBinder
@SuppressWarnings("rawtypes")
public final class InstalledViewHolder_ViewBinder implements ViewBinder<InstalledViewHolder> {
  /**
   * Each bind creates a new binding for the given holder and row view.
   */
  @Override
  public Unbinder bind(Finder finder, InstalledViewHolder target, Object source) {
    return new InstalledViewHolder_ViewBinding<>(target, finder, source);
  }
}
