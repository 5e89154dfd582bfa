/*
 * Binds the item_desktop_app_sort layout and exposes its LinearLayout root, a logo ImageView and a
 * name TextView. Every instance is made in bind. bind looks up both views by id and throws if
 * either is missing. Otherwise it passes them, with the cast root, to the private constructor,
 * which only stores them.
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

public final class ItemDesktopAppSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvName;

  private ItemDesktopAppSortBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppLogo,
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
  public static ItemDesktopAppSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesktopAppSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout root. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_desktop_app_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesktopAppSortBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // With tv_name absent, the exception message is "Missing required view with ID: tvName".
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
      return new ItemDesktopAppSortBinding((LinearLayout) rootView, ivAppLogo, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
