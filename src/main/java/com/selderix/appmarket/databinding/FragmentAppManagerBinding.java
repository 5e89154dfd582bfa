/*
 * Gives typed access to four views of the fragment_app_manager layout, rooted in a LinearLayout.
 * Callers either inflate the layout through inflate or pass an existing root to bind. bind checks
 * the views in a fixed order and builds the binding only when all of them exist. If one is absent
 * it throws NullPointerException naming that field.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.NoScrollViewPager;

public final class FragmentAppManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view carrying download_status_tab to SegmentTabLayout, so the layout must
   * declare that widget type under this ID.
   */
  @NonNull
  public final SegmentTabLayout downloadStatusTab;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NoScrollViewPager viewpager;

  private FragmentAppManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentTabLayout downloadStatusTab, @NonNull ImageView search,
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
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when asked to. Attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppManagerBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "downloadStatusTab";
      // A null result ends the block at once, and the three later lookups are skipped.
      SegmentTabLayout downloadStatusTab = (SegmentTabLayout) rootView.findViewById(R.id.download_status_tab);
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

      // The root is cast to LinearLayout only after every lookup has passed, so a missing view is
      // always reported ahead of a wrong root type.
      return new FragmentAppManagerBinding((LinearLayout) rootView, downloadStatusTab, search,
          tvTitle, viewpager);
    }
    // For example, if tv_title alone is absent, the message ends in tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
