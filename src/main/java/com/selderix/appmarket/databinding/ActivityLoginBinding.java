/*
 * Gives typed access to the login screen's views: two edit fields with their icons, a login
 * button, a back button and a title text. inflate loads the layout and delegates to bind. bind
 * finds each view by id in a fixed order and constructs the binding only if none is missing.
 * Otherwise it throws a NullPointerException naming the first absent field. getRoot returns the
 * LinearLayout root for use as the screen content.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments arrive from bind in declaration order; etPwd and etUser share a type, as do ivPwd
   * and ivUser, so swapping them would compile and bind the wrong views.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull Button btnLogin, @NonNull EditText etPwd, @NonNull EditText etUser,
      @NonNull ImageView ivPwd, @NonNull ImageView ivUser, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.btnLogin = btnLogin;
    this.etPwd = etPwd;
    this.etUser = etUser;
    this.ivPwd = ivPwd;
    this.ivUser = ivUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the returned root the layout's own
    // LinearLayout, which the cast in bind depends on.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when the view is missing.
    int id;
    String missingId;
    // If the et_user view is missing, back, btnLogin and etPwd are found first and the exception
    // names etUser; views after it are not looked up.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_login;
      missingId = "btnLogin";
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a Button throws ClassCastException instead of reaching the null check.
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      missingId = "etPwd";
      EditText etPwd = rootView.findViewById(id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_user;
      missingId = "etUser";
      EditText etUser = rootView.findViewById(id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.iv_pwd;
      missingId = "ivPwd";
      ImageView ivPwd = rootView.findViewById(id);
      if (ivPwd == null) {
        break missingId;
      }

      id = R.id.iv_user;
      missingId = "ivUser";
      ImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, back, btnLogin, etPwd, etUser,
          ivPwd, ivUser, tvTitle);
    }
    // Reached only through a break, with missingId naming the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
