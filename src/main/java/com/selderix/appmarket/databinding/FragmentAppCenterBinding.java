/*
 * Binds four views of the fragment_app_center layout into final fields under a LinearLayout root.
 * inflate builds the layout and passes its root to bind. bind finds each view by ID beneath that
 * root in field order. It then either returns a binding with every field set or throws, naming the
 * first view that is missing.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.NoScrollViewPager;

public final class FragmentAppCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout downloadStatusTab;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewpager;

  private FragmentAppCenterBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout downloadStatusTab, @NonNull ImageView search,
      @NonNull TextView tvTitle, @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.downloadStatusTab = downloadStatusTab;
    this.search = search;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the new root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the next step adds the root to parent, so parent must not be null
    // in that case.
    View root = inflater.inflate(R.layout.fragment_app_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppCenterBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "downloadStatusTab";
      // A wrong widget type under this ID throws ClassCastException here, not the missing-view
      // error.
      SlidingTabLayout downloadStatusTab = (SlidingTabLayout) rootView.findViewById(R.id.download_status_tab);
      if (downloadStatusTab == null) {
        break missingId;
      }

      missingId = "search";
      ImageView search = (ImageView) rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewpager";
      NoScrollViewPager viewpager = (NoScrollViewPager) rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing view is reported before
      // a wrong root type.
      return new FragmentAppCenterBinding((LinearLayout) rootView, downloadStatusTab, search,
          tvTitle, viewpager);
    }
    // Only the first absent view is named: if search and viewpager are both missing, the message
    // ends in search.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
