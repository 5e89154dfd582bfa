/*
 * Creates the BannerViewHolder_ViewBinding that fills a BannerViewHolder's fields from source and
 * returns it as the Unbinder.
 */
package com.selderix.appmarket.ui.desktop.binder.banner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BannerViewHolder_ViewBinder implements ViewBinder<BannerViewHolder> {
  @Override
  public Unbinder bind(Finder finder, BannerViewHolder target, Object source) {
    return new BannerViewHolder_ViewBinding<>(target, finder, source);
  }
}
