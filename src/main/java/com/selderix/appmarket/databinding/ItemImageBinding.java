/*
 * Binds item_image: a LinearLayout root holding one ImageView with id item_iv. With only one view
 * there is a single lookup, so bind throws a NullPointerException naming itemIv directly instead
 * of breaking out of a block.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemIv;

  private ItemImageBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv) {
    this.rootView = rootView;
    this.itemIv = itemIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to parent only on request. That case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    ImageView itemIv = rootView.findViewById(R.id.item_iv);
    if (itemIv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("itemIv"));
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new ItemImageBinding((LinearLayout) rootView, itemIv);
  }
}
