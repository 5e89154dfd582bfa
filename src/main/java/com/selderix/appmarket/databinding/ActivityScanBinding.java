/*
 * Wraps the activity_scan layout so its children can be used as fields instead of repeated
 * findViewById calls. Control runs inflate, then bind, then the private constructor. bind resolves
 * four children by ID and throws NullPointerException on the first one missing, so every field of
 * a built binding is non-null. getRoot returns the ConstraintLayout the tree was inflated from.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Typed TextView, so a Button or any other TextView subclass at tv_1 is accepted.
   */
  @NonNull
  public final TextView tv1;

  private ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView iv1, @NonNull RelativeLayout relativeLayout, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.back = back;
    this.iv1 = iv1;
    this.relativeLayout = relativeLayout;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and stop at the first miss, so only one absent ID is reported
    // even when several are missing.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_1;
      missingId = "iv1";
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      missingId = "relativeLayout";
      RelativeLayout relativeLayout = rootView.findViewById(id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_1;
      missingId = "tv1";
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      return new ActivityScanBinding((ConstraintLayout) rootView, back, iv1, relativeLayout, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
