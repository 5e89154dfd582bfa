/*
 * Holds typed references to the eight views of the upgrade dialog layout, an app logo ImageView
 * and seven TextViews, under a LinearLayout root. inflate builds the tree and calls bind, which
 * resolves each view by resource ID in a fixed order and builds the binding only if all are
 * present. The first absent view ends the search with a NullPointerException carrying its field
 * name.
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

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final TextView tvVersion;

  private DialogUpgradeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull TextView tvCancle, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvSize, @NonNull TextView tvUpgrade,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvSize = tvSize;
    this.tvUpgrade = tvUpgrade;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root for bind; the parent only supplies
    // layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // Each lookup searches the root and all its descendants, so nesting in the layout does not
      // matter, only that each ID is present.
      id = R.id.iv_app_logo;
      missingId = "ivAppLogo";
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      missingId = "tvCancle";
      TextView tvCancle = rootView.findViewById(id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      missingId = "tvOpen";
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_size;
      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_upgrade;
      missingId = "tvUpgrade";
      TextView tvUpgrade = rootView.findViewById(id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_version;
      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs a LinearLayout root.
      return new DialogUpgradeBinding((LinearLayout) rootView, ivAppLogo, tvCancle, tvContent,
          tvName, tvOpen, tvSize, tvUpgrade, tvVersion);
    }
    // Example: a layout without tv_open finds the first four views, breaks at the fifth and
    // reports "tvOpen"; tvSize, tvUpgrade and tvVersion are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
