/*
 * Looks up the required logo ImageView and name TextView by id in source and assigns them to the
 * holder. unbind nulls both fields and the target, so it can run only once.
 */
package com.selderix.appmarket.ui.desktop.binder.otherapp;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class LocalInstalledAppViewHolder_ViewBinding<T extends LocalInstalledAppViewHolder> implements Unbinder {
  protected T target;

  public LocalInstalledAppViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAppLogo = null;
    target.tvName = null;

    this.target = null;
  }
}
