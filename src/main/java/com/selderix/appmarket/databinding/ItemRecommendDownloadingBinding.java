/*
 * Gives typed access to the item_recommend_downloading layout, whose ConstraintLayout root holds a
 * download progress button, a FrameLayout wrapping a CheckBox, a logo, a divider and four text
 * views. Either inflate overload inflates the layout, optionally adds it to a parent, and
 * delegates to bind. bind resolves all nine children by ID and either returns a fully populated
 * instance or throws. The public fields are final, so a holder that keeps this object always reads
 * the same views.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public final class ItemRecommendDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimDownloadProgressButton downloadProgress;

  @NonNull
  public final FrameLayout flChoose;

  @NonNull
  public final CheckBox itemChoice;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so bind is the only path that creates an instance, and it passes
   * nothing until every lookup has succeeded.
   */
  private ItemRecommendDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimDownloadProgressButton downloadProgress, @NonNull FrameLayout flChoose,
      @NonNull CheckBox itemChoice, @NonNull ImageView ivAppLogo, @NonNull View line1,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvSpeed,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.flChoose = flChoose;
    this.itemChoice = itemChoice;
    this.ivAppLogo = ivAppLogo;
    this.line1 = line1;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvSpeed = tvSpeed;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach. The caller must place
    // getRoot() into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater. The root is added with addView afterwards, so
    // the value returned by inflate is always the layout root, never the parent.
    View root = inflater.inflate(R.layout.item_recommend_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendDownloadingBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found.
    String missingId;
    // The nine lookups run in a fixed order, and missingId is set before each one. If item_choice
    // is absent, the break happens with missingId equal to "itemChoice". The lookups for ivAppLogo
    // through tvVersion are then never made.
    missingId: {
      missingId = "downloadProgress";
      AnimDownloadProgressButton downloadProgress = rootView.findViewById(R.id.download_progress);
      if (downloadProgress == null) {
        break missingId;
      }

      missingId = "flChoose";
      FrameLayout flChoose = rootView.findViewById(R.id.fl_choose);
      if (flChoose == null) {
        break missingId;
      }

      missingId = "itemChoice";
      // findViewById searches the root and all its descendants. The CheckBox is therefore found
      // even though it may sit inside the fl_choose FrameLayout.
      CheckBox itemChoice = rootView.findViewById(R.id.item_choice);
      if (itemChoice == null) {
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

      missingId = "tvSpeed";
      TextView tvSpeed = rootView.findViewById(R.id.tv_speed);
      if (tvSpeed == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all nine views are found. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemRecommendDownloadingBinding((ConstraintLayout) rootView, downloadProgress,
          flChoose, itemChoice, ivAppLogo, line1, tvName, tvPosition, tvSpeed, tvVersion);
    }
    // Thrown only when the labeled block was left by a break, so missingId always holds the field
    // name of the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
