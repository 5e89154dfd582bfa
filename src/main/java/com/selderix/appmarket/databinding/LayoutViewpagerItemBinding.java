/*
 * Gives typed access to the layout_viewpager_item layout: a LinearLayout root holding one
 * RecyclerView. inflate creates the tree and calls bind, which returns an instance if the
 * RecyclerView is found and throws otherwise.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class LayoutViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewViewpager;

  /**
   * The constructor is private, so instances come only through bind.
   */
  private LayoutViewpagerItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewViewpager) {
    this.rootView = rootView;
    this.recyclerViewViewpager = recyclerViewViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does so when requested, so bind always
    // gets the LinearLayout root.
    View root = inflater.inflate(R.layout.layout_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutViewpagerItemBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found.
    String missingId;
    // There is only one lookup, so a missing recyclerView_viewpager always produces the message
    // ending in "recyclerViewViewpager".
    missingId: {
      missingId = "recyclerViewViewpager";
      RecyclerView recyclerViewViewpager = rootView.findViewById(R.id.recyclerView_viewpager);
      if (recyclerViewViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutViewpagerItemBinding((LinearLayout) rootView, recyclerViewViewpager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
