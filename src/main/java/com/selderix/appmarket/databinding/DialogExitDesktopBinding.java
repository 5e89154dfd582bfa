/*
 * Holds typed references to the six views of the exit-desktop dialog layout: an EditText, a
 * PasswordView and four TextViews under a LinearLayout root. inflate builds the tree and calls
 * bind, which resolves the views by resource ID in declaration order. A missing view stops the
 * search and raises a NullPointerException with that field's name.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.PasswordView;

public final class DialogExitDesktopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etExitPsw;

  /**
   * The layout must contain both this view and etExitPsw, since bind requires every declared view.
   */
  @NonNull
  public final PasswordView passwordView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTitle;

  private DialogExitDesktopBinding(@NonNull LinearLayout rootView, @NonNull EditText etExitPsw,
      @NonNull PasswordView passwordView, @NonNull TextView tvCancle, @NonNull TextView tvContent,
      @NonNull TextView tvExit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etExitPsw = etExitPsw;
    this.passwordView = passwordView;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitDesktopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater drops the root's layout_ attributes and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitDesktopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent; attaching
    // then happens by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exit_desktop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitDesktopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_exit_psw;
      missingId = "etExitPsw";
      EditText etExitPsw = rootView.findViewById(id);
      if (etExitPsw == null) {
        break missingId;
      }

      id = R.id.passwordView;
      missingId = "passwordView";
      // The lookup result is cast to PasswordView, so a view of another class with this ID throws
      // ClassCastException here.
      PasswordView passwordView = rootView.findViewById(id);
      if (passwordView == null) {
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

      id = R.id.tv_exit;
      missingId = "tvExit";
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast needs the bound view to be a
      // LinearLayout.
      return new DialogExitDesktopBinding((LinearLayout) rootView, etExitPsw, passwordView,
          tvCancle, tvContent, tvExit, tvTitle);
    }
    // Example: if tv_content is missing, the first three lookups succeed and the message ends in
    // "tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
