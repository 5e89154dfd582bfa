/*
 * Binds the activity_set_net_address layout, whose root is a LinearLayout, to five children: a
 * back image, host and port edit fields, the iv_scan image and a save text view. inflate builds
 * the tree and calls bind. bind finds each child by ID in that order, then either passes them all
 * to the private constructor or throws NullPointerException naming the first one that is missing.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivitySetNetAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * host and port are EditText fields; bind throws ClassCastException if their IDs point to a view
   * that is not an EditText.
   */
  @NonNull
  public final EditText host;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final EditText port;

  /**
   * save is typed TextView, so a Button at the save ID would also satisfy it.
   */
  @NonNull
  public final TextView save;

  private ActivitySetNetAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText host, @NonNull ImageView ivScan, @NonNull EditText port,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.back = back;
    this.host = host;
    this.ivScan = ivScan;
    this.port = port;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNetAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNetAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_net_address, parent, false);
    // A true attachToParent needs a non-null parent; the inflater itself never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNetAddressBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each missingId value is the field name set before its lookup, so a missing iv_scan reports
    // ivScan.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.host;
      missingId = "host";
      EditText host = rootView.findViewById(id);
      if (host == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      missingId = "ivScan";
      ImageView ivScan = rootView.findViewById(id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.port;
      missingId = "port";
      EditText port = rootView.findViewById(id);
      if (port == null) {
        break missingId;
      }

      id = R.id.save;
      missingId = "save";
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a LinearLayout.
      return new ActivitySetNetAddressBinding((LinearLayout) rootView, back, host, ivScan, port,
          save);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
