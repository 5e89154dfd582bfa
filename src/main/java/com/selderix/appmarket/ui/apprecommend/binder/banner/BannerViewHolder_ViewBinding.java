/*
 * Fills the holder's banner field from the source on construction and clears it again on unbind.
 */
package com.selderix.appmarket.ui.apprecommend.binder.banner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;
import com.youth.banner.Banner;

public class BannerViewHolder_ViewBinding<T extends BannerViewHolder> implements Unbinder {
  protected T target;

  public BannerViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // This is a required lookup, so it fails if no view with that id exists or if that view is not
    // a Banner.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;

    this.target = null;
  }
}
