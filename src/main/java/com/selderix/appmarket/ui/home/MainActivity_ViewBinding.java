/*
 * Finds the bottom tab layout by id and assigns it to mTabLayout, failing if the view is missing
 * or of another type; unbind clears the field again.
 */
package com.selderix.appmarket.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.flyco.tablayout.CommonTabLayout;
import com.selderix.appmarket.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.bottom_indicator, "field 'mTabLayout'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;

    this.target = null;
  }
}
