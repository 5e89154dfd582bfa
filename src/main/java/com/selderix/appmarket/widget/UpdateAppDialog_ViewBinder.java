/*
 * Creates the view binding for an UpdateAppDialog by passing target, finder and source to the
 * UpdateAppDialog_ViewBinding constructor.
 */
package com.selderix.appmarket.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateAppDialog_ViewBinder implements ViewBinder<UpdateAppDialog> {
  @Override public Unbinder bind(Finder finder, UpdateAppDialog target, Object source) {
    return new UpdateAppDialog_ViewBinding<>(target, finder, source);
  }
}
