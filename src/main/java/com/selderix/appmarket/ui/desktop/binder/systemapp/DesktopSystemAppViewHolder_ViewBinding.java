/*
 * Looks up the holder's logo image and name text by id and assigns them to its fields, failing if
 * either view is absent or of the wrong type. unbind sets both fields back to null.
 */
package com.selderix.appmarket.ui.desktop.binder.systemapp;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class DesktopSystemAppViewHolder_ViewBinding<T extends DesktopSystemAppViewHolder> implements Unbinder {
  protected T target;

  public DesktopSystemAppViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAppLogo = null;
    target.tvName = null;

    this.target = null;
  }
}
