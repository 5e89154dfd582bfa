/*
 * Gives typed access to the views of the item_recommend layout: a ConstraintLayout root, a
 * download progress button, a logo, a divider and four text views. Both inflate overloads build
 * the view tree and pass it to bind, which finds each child by ID and builds the instance. bind
 * can also be called on a tree that is already inflated. Every field is final and set once, so an
 * instance holds exactly the views found at bind time.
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

public final class ItemRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimDownloadProgressButton downloadProgress;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvAppsize;

  @NonNull
  public final TextView tvIsForce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVersion;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ItemRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimDownloadProgressButton downloadProgress, @NonNull ImageView ivAppLogo,
      @NonNull View line1, @NonNull TextView tvAppsize, @NonNull TextView tvIsForce,
      @NonNull TextView tvName, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.ivAppLogo = ivAppLogo;
    this.line1 = line1;
    this.tvAppsize = tvAppsize;
    this.tvIsForce = tvIsForce;
    this.tvName = tvName;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attaching is requested, it is done on the
    // next line with addView, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found.
    String missingId;
    // Each step sets missingId before its lookup, so a break leaves the name of the view that
    // failed. Lookups run in field order and stop at the first miss: a layout without tv_name
    // reports "tvName" and never searches for tv_version.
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

      missingId = "tvAppsize";
      TextView tvAppsize = rootView.findViewById(R.id.tv_appsize);
      if (tvAppsize == null) {
        break missingId;
      }

      missingId = "tvIsForce";
      TextView tvIsForce = rootView.findViewById(R.id.tv_is_force);
      if (tvIsForce == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemRecommendBinding((ConstraintLayout) rootView, downloadProgress, ivAppLogo,
          line1, tvAppsize, tvIsForce, tvName, tvVersion);
    }
    // The message names the Java field, such as "downloadProgress", rather than the resource ID
    // download_progress.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
