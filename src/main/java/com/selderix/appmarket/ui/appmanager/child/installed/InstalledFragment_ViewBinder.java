package com.selderix.appmarket.ui.appmanager.child.installed;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// "rawtypes" warning suppressed due to lack of generics in Butter Knife ViewBinder
@SuppressWarnings("rawtypes")
public final class InstalledFragment_ViewBinder implements ViewBinder<InstalledFragment> {
  /**
   * Each bind creates a new binding for the given target and source view.
   */
  @Override
  public Unbinder bind(Finder finder, InstalledFragment target, Object source) {
    return new InstalledFragment_ViewBinding<>(target, finder, source);
  }
}
