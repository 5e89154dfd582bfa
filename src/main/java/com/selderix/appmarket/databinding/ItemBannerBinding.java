/*
 * Binds the item_banner layout, whose root is a Banner, and exposes that root together with the
 * Banner found under id banner. Both inflate overloads end in bind, which does a single lookup.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.youth.banner.Banner;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final Banner rootView;

  @NonNull
  public final Banner banner;

  private ItemBannerBinding(@NonNull Banner rootView, @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view to parent afterwards, so bind receives the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so banner can be the same object as the
    // root.
    Banner banner = rootView.findViewById(R.id.banner);
    if (banner == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("banner"));
    }

    // Throws ClassCastException if the given view is not a Banner.
    return new ItemBannerBinding((Banner) rootView, banner);
  }
}
