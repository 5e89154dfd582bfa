/*
 * Binds item_desktop_app: a LinearLayout root with a logo image and a name text view, both found
 * by id. The inflate overloads and bind form one chain: inflate, optionally attach, then bind.
 * bind returns an instance only when both lookups succeed and otherwise throws a
 * NullPointerException naming the missing view.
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

public final class ItemDesktopAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvName;

  private ItemDesktopAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppLogo,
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
  public static ItemDesktopAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so placement is left to the caller through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesktopAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The later addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_desktop_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesktopAppBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // The logo is looked up first, then the name. The first null lookup decides the name that
    // appears in the exception.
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
      return new ItemDesktopAppBinding((LinearLayout) rootView, ivAppLogo, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
