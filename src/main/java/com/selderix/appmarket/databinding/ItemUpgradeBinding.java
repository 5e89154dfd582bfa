/*
 * Gives typed access to the item_upgrade layout: a ConstraintLayout root with a download progress
 * button, a logo, a divider and four text views, including tvSize. Either inflate overload creates
 * the tree and passes it to bind. bind finds the seven children by ID and returns a populated
 * instance, or throws naming the first view it could not find. All fields are final once bound.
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
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public final class ItemUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimDownloadProgressButton downloadProgress;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so only bind creates instances, and only after every view was
   * found.
   */
  private ItemUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimDownloadProgressButton downloadProgress, @NonNull ImageView ivAppLogo,
      @NonNull View line1, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvSize, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.ivAppLogo = ivAppLogo;
    this.line1 = line1;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSize = tvSize;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. addView then attaches the root if requested,
    // so the return value is the item root in both cases.
    View root = inflater.inflate(R.layout.item_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpgradeBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found.
    String missingId;
    // Each step records its field name in missingId before searching, so a break carries that name
    // out of the block. With tv_size absent, the message ends in "tvSize", and tv_version is not
    // searched.
    missingId: {
      missingId = "downloadProgress";
      AnimDownloadProgressButton downloadProgress = rootView.findViewById(R.id.download_progress);
      if (downloadProgress == null) {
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

      missingId = "tvSize";
      TextView tvSize = rootView.findViewById(R.id.tv_size);
      if (tvSize == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemUpgradeBinding((ConstraintLayout) rootView, downloadProgress, ivAppLogo, line1,
          tvName, tvPosition, tvSize, tvVersion);
    }
    // Reached only through a break, so missingId is always set to the first missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
