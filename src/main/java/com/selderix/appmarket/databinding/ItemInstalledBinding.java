/*
 * Binds item_installed: a ConstraintLayout root with a logo image, a plain View named line1, and
 * text views for create time, name, position and version. Both inflate overloads inflate without
 * attaching, optionally add the root to parent, and call bind. bind looks up the six views in a
 * fixed order. It throws a NullPointerException naming the first one missing, so a returned
 * binding always holds all six.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ItemInstalledBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVersion;

  private ItemInstalledBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull View line1, @NonNull TextView tvCreateTime, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.line1 = line1;
    this.tvCreateTime = tvCreateTime;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstalledBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Order is logo, line1, create time, name, position, version. With both tv_name and tv_version
    // missing, only tvName is reported.
    missingId: {
      id = R.id.iv_app_logo;
      missingId = "ivAppLogo";
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.line1;
      missingId = "line1";
      // line1 is typed as View, so any widget class under that id passes; only its presence is
      // checked.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      missingId = "tvCreateTime";
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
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

      id = R.id.tv_version;
      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemInstalledBinding((ConstraintLayout) rootView, ivAppLogo, line1, tvCreateTime,
          tvName, tvPosition, tvVersion);
    }
    // For example, with tv_create_time absent the message is "Missing required view with ID:
    // tvCreateTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
