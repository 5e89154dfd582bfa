/*
 * Wraps the fragment_classification layout, whose LinearLayout root holds three required views
 * exposed as final fields. inflate builds the layout and hands its root to bind. bind looks up the
 * views by ID in field order and throws on the first one it cannot find, so a returned binding has
 * no null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class FragmentClassificationBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so it fails with ClassCastException on any other root
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClassification;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvTitle;

  private FragmentClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvClassification, @NonNull ImageView search, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvClassification = rvClassification;
    this.search = search;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is built without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true, the root is added by the next step
    // instead, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "rvClassification";
      // If this is null, search and tv_title are never looked up.
      RecyclerView rvClassification = (RecyclerView) rootView.findViewById(R.id.rv_classification);
      if (rvClassification == null) {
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

      // Built only when all three lookups succeeded.
      return new FragmentClassificationBinding((LinearLayout) rootView, rvClassification, search,
          tvTitle);
    }
    // For example, if rv_classification and tv_title are both missing, only rvClassification is
    // named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
