/*
 * Connects ButterKnife's lookup to BannerViewHolder. bind creates a binding that fills the
 * holder's fields from the source and returns it for later unbinding.
 */
package com.selderix.appmarket.ui.apprecommend.binder.banner;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BannerViewHolder_ViewBinder implements ViewBinder<BannerViewHolder> {
    @Override
    public Unbinder bind(Finder finder, BannerViewHolder target, Object source) {
        return new BannerViewHolder_ViewBinding<>(target, finder, source);
    }
}
