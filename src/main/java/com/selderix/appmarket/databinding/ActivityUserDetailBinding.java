/*
 * Holds typed references to the views of the user-detail layout. An inflate method builds the view
 * tree, bind looks up five children by resource ID under the LinearLayout root, and the private
 * constructor stores them in final fields so callers skip repeated lookups. Both inflate overloads
 * end in bind, which throws a NullPointerException naming the first view it cannot find.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText etUserCompany;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserSex;

  @NonNull
  public final ImageView ivExitLogin;

  private ActivityUserDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull EditText etUserCompany, @NonNull EditText etUserName, @NonNull EditText etUserSex,
      @NonNull ImageView ivExitLogin) {
    this.rootView = rootView;
    this.back = back;
    this.etUserCompany = etUserCompany;
    this.etUserName = etUserName;
    this.etUserSex = etUserSex;
    this.ivExitLogin = ivExitLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no layout params to build, so the root element's layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that matching layout params are built; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.et_user_company;
      missingId = "etUserCompany";
      EditText etUserCompany = rootView.findViewById(id);
      if (etUserCompany == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      missingId = "etUserName";
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_sex;
      missingId = "etUserSex";
      EditText etUserSex = rootView.findViewById(id);
      if (etUserSex == null) {
        break missingId;
      }

      id = R.id.iv_exit_login;
      missingId = "ivExitLogin";
      ImageView ivExitLogin = rootView.findViewById(id);
      if (ivExitLogin == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the given view to be a
      // LinearLayout.
      return new ActivityUserDetailBinding((LinearLayout) rootView, back, etUserCompany, etUserName,
          etUserSex, ivExitLogin);
    }
    // Example: without et_user_name, back and etUserCompany are found, the third check breaks out,
    // and the message ends in "etUserName", the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
