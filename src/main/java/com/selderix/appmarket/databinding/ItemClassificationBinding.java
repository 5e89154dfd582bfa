/*
 * Binds item_classification: a LinearLayout root holding an icon image view and a name text view,
 * both found by id. Every path to an instance ends in bind, which rejects the view tree if either
 * view is absent. As a result, both public fields are non-null on every instance.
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

import com.selderix.appmarket.R;

public final class ItemClassificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClassificationIcon;

  @NonNull
  public final TextView tvClassificationName;

  private ItemClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClassificationIcon, @NonNull TextView tvClassificationName) {
    this.rootView = rootView;
    this.ivClassificationIcon = ivClassificationIcon;
    this.tvClassificationName = tvClassificationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, and the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only on request. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // The icon is checked before the name, so if both are missing the message names
    // ivClassificationIcon.
    missingId: {
      id = R.id.iv_classification_icon;
      missingId = "ivClassificationIcon";
      ImageView ivClassificationIcon = rootView.findViewById(id);
      if (ivClassificationIcon == null) {
        break missingId;
      }

      id = R.id.tv_classification_name;
      missingId = "tvClassificationName";
      TextView tvClassificationName = rootView.findViewById(id);
      if (tvClassificationName == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a LinearLayout.
      return new ItemClassificationBinding((LinearLayout) rootView, ivClassificationIcon,
          tvClassificationName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
