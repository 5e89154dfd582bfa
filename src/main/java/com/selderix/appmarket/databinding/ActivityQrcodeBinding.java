/*
 * Gives an activity typed, non-null references to the children of the activity_qrcode layout.
 * inflate builds the view tree from that resource and hands its root to bind. bind looks up the
 * back image, the iv_1 image, relativeLayout and the tv_1 button by ID, then passes them with the
 * root to the private constructor, or throws if any of them is absent.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Held as a Button, so the view at tv_1 must be a Button or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button tv1;

  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView iv1, @NonNull RelativeLayout relativeLayout, @NonNull Button tv1) {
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
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent is passed only so the root gets layout params
    // from it, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // id and missingId are set before each lookup, so breaking out leaves missingId naming the
    // failed view; if iv_1 is absent, the message ends in iv1.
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
      Button tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, back, iv1, relativeLayout, tv1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
