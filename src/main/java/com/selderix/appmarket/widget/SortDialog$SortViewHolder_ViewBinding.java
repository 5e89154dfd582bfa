/*
 * Looks up a sort row's logo ImageView and name TextView by id and stores them in the holder's
 * fields. unbind nulls those fields and drops the target reference.
 */
package com.selderix.appmarket.widget;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class SortDialog$SortViewHolder_ViewBinding<T extends SortDialog.SortViewHolder> implements Unbinder {
  protected T target;

  public SortDialog$SortViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAppLogo = null;
    target.tvName = null;

    this.target = null;
  }
}
