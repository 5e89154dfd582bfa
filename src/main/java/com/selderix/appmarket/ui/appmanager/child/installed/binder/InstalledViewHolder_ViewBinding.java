/*
 * Connects the row holder's five view fields to the views with matching ids inside the item
 * layout, and clears them again on unbind.
 */
package com.selderix.appmarket.ui.appmanager.child.installed.binder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class InstalledViewHolder_ViewBinding<T extends InstalledViewHolder> implements Unbinder {
  protected T target;

  public InstalledViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds another view type, so item_installed must
    // contain all five.
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvCreateTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPosition = null;
    target.ivAppLogo = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvCreateTime = null;

    // Releasing the holder here means no further unbind is possible on this binding.
    this.target = null;
  }
}
