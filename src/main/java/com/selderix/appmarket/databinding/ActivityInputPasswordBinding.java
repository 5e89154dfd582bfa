/*
 * Holds typed references to the views of the password input layout. inflate builds the tree from
 * the layout resource and passes its root to bind. bind finds five child views by id and stores
 * them with the root through the private constructor. Callers use getRoot as the screen content
 * and the public fields to read the entered text and attach click handlers. A missing view stops
 * bind with a NullPointerException naming that field.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityInputPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView clock;

  @NonNull
  public final Button confirm;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final RelativeLayout title;

  /**
   * Only bind calls this, after each reference has passed its null check.
   */
  private ActivityInputPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView clock, @NonNull Button confirm, @NonNull EditText pwdEt,
      @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.back = back;
    this.clock = clock;
    this.confirm = confirm;
    this.pwdEt = pwdEt;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_password, parent, false);
    // Attaching after inflation keeps the returned root the inflated layout rather than the
    // parent; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when the view is missing.
    int id;
    String missingId;
    // Lookups run in field order and stop at the first miss: with the confirm view absent, back
    // and clock are found, the block exits, and the message names confirm.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clock;
      missingId = "clock";
      TextView clock = rootView.findViewById(id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.confirm;
      missingId = "confirm";
      Button confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      missingId = "pwdEt";
      EditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new ActivityInputPasswordBinding((LinearLayout) rootView, back, clock, confirm, pwdEt,
          title);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
