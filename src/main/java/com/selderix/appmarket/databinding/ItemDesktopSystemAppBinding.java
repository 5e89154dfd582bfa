/*
 * Binds item_desktop_system_app: a LinearLayout root holding a logo image and a name text view.
 * The inflate overloads inflate the layout, optionally add it to parent, and then call bind. bind
 * locates both views by id and builds the binding only when both exist, so callers never see a
 * partly filled instance.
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

public final class ItemDesktopSystemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvName;

  private ItemDesktopSystemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesktopSystemAppBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is not attached, and any layout attributes on it are not applied without a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesktopSystemAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is added to parent afterwards, and
    // only if asked, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_desktop_system_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesktopSystemAppBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // If ivAppLogo is missing, tvName is never looked up and the message names ivAppLogo.
    missingId: {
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

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ItemDesktopSystemAppBinding((LinearLayout) rootView, ivAppLogo, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
