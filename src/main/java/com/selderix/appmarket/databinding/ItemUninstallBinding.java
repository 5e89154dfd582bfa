/*
 * Gives typed access to the item_uninstall layout: a ConstraintLayout root with a MaterialButton,
 * a logo, a divider and three text views. inflate builds the tree and hands it to bind. bind finds
 * the six children by ID in order and constructs the instance only if every one exists, and
 * otherwise throws naming the first that is absent.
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

import com.google.android.material.button.MaterialButton;
import com.selderix.appmarket.R;

public final class ItemUninstallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnUninstallApp;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so callers obtain instances through inflate or bind, which supply
   * only non-null views.
   */
  private ItemUninstallBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnUninstallApp, @NonNull ImageView ivAppLogo, @NonNull View line1,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnUninstallApp = btnUninstallApp;
    this.ivAppLogo = ivAppLogo;
    this.line1 = line1;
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
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach. The root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. addView on the next line does it, so bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.item_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUninstallBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found.
    String missingId;
    // Lookups stop at the first miss, and missingId is assigned just before each one. If
    // btn_uninstall_app is absent, the exception names "btnUninstallApp" and no other view is
    // searched.
    missingId: {
      missingId = "btnUninstallApp";
      MaterialButton btnUninstallApp = rootView.findViewById(R.id.btn_uninstall_app);
      if (btnUninstallApp == null) {
        break missingId;
      }

      missingId = "ivAppLogo";
      ImageView ivAppLogo = rootView.findViewById(R.id.iv_app_logo);
      if (ivAppLogo == null) {
        break missingId;
      }

      missingId = "line1";
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvPosition";
      TextView tvPosition = rootView.findViewById(R.id.tv_position);
      if (tvPosition == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemUninstallBinding((ConstraintLayout) rootView, btnUninstallApp, ivAppLogo,
          line1, tvName, tvPosition, tvVersion);
    }
    // The reported name is the Java field name set in the block above, not the resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
