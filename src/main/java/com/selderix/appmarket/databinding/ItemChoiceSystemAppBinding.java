/*
 * Binds the item_choice_system_app layout: a LinearLayout root with a button, an image view and
 * two text views, each located by id. Both inflate overloads inflate without attaching, optionally
 * add the root to parent, and then call bind. bind checks each view for null before handing all
 * four to the private constructor. A missing view stops bind with a NullPointerException that
 * names it.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ItemChoiceSystemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChoiceSystemApp;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  private ItemChoiceSystemAppBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChoiceSystemApp, @NonNull ImageView ivAppLogo, @NonNull TextView tvName,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.btnChoiceSystemApp = btnChoiceSystemApp;
    this.ivAppLogo = ivAppLogo;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceSystemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceSystemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not parent. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_choice_system_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceSystemAppBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Views are checked in the order button, logo, name, position, and only the first missing one
    // is reported.
    missingId: {
      id = R.id.btn_choice_system_app;
      missingId = "btnChoiceSystemApp";
      Button btnChoiceSystemApp = rootView.findViewById(id);
      if (btnChoiceSystemApp == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      missingId = "ivAppLogo";
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_position;
      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(id);
      if (tvPosition == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ItemChoiceSystemAppBinding((LinearLayout) rootView, btnChoiceSystemApp, ivAppLogo,
          tvName, tvPosition);
    }
    // For example, with tv_position absent the message ends in "tvPosition", which is the field
    // name rather than the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
