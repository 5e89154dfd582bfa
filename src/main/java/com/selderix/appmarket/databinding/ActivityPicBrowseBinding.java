/*
 * Binds the picture-browse layout, whose root is an XBanner. bind finds the view with id
 * banner_pic_browse and stores both it and the root. Without that view, bind throws a
 * NullPointerException naming bannerPicBrowse.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.XBanner;

public final class ActivityPicBrowseBinding implements ViewBinding {
  @NonNull
  private final XBanner rootView;

  @NonNull
  public final XBanner bannerPicBrowse;

  /**
   * Both parameters are XBanner; only bind calls this, after its null check.
   */
  private ActivityPicBrowseBinding(@NonNull XBanner rootView, @NonNull XBanner bannerPicBrowse) {
    this.rootView = rootView;
    this.bannerPicBrowse = bannerPicBrowse;
  }

  @Override
  @NonNull
  public XBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPicBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pic_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPicBrowseBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so if the root itself carries this id
    // both fields refer to the same XBanner.
    XBanner bannerPicBrowse = rootView.findViewById(R.id.banner_pic_browse);
    if (bannerPicBrowse == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("bannerPicBrowse"));
    }

    // The cast requires the layout's root to be an XBanner, or bind throws ClassCastException.
    return new ActivityPicBrowseBinding((XBanner) rootView, bannerPicBrowse);
  }
}
