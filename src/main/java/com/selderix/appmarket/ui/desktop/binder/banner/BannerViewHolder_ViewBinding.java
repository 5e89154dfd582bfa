/*
 * Finds the required Banner view by id in source, stores it in the holder's banner field, and
 * clears it again on unbind.
 */
package com.selderix.appmarket.ui.desktop.binder.banner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;
import com.youth.banner.Banner;

public class BannerViewHolder_ViewBinding<T extends BannerViewHolder> implements Unbinder {
  protected T target;

  public BannerViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run once; target is cleared at its end, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;

    this.target = null;
  }
}
