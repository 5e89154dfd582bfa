/*
 * View binding for the activity_about layout, holding one final field per view with an id, set
 * once by bind. inflate creates the view tree and passes its root to bind. bind looks up each id
 * in field order and records the name it is about to look for. On the first id it cannot find, it
 * jumps out of the labeled block and throws NullPointerException naming that view. Only a complete
 * set reaches the private constructor, so every public field is non-null afterwards.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selderix.appmarket.R;

/**
 * The root is typed ConstraintLayout because bind casts the layout's root view to that class.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final MaterialButton btnCheckNewVersion;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout clAppVersion;

  @NonNull
  public final ConstraintLayout clDvcType;

  @NonNull
  public final ConstraintLayout clIpPort;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clRegister;

  @NonNull
  public final ConstraintLayout clSn;

  @NonNull
  public final View line1;

  @NonNull
  public final View lineConnect;

  @NonNull
  public final MaterialButton mbConnectStatus;

  @NonNull
  public final MaterialButton mbRegisterStatus;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvDvcSn;

  @NonNull
  public final TextView tvDvcSnValue;

  @NonNull
  public final TextView tvDvcType;

  @NonNull
  public final TextView tvDvcTypeValue;

  @NonNull
  public final TextView tvIp;

  /**
   * Typed EditText rather than TextView, so its text can be edited; tvPortValue below is the same.
   */
  @NonNull
  public final EditText tvIpValue;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvLoginStatusValue;

  @NonNull
  public final TextView tvPort;

  @NonNull
  public final EditText tvPortValue;

  @NonNull
  public final TextView tvUms;

  @NonNull
  public final TextView tvUmsValue;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionValue;

  /**
   * Private, so instances come only from bind after every lookup succeeded, and no argument here
   * is null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull MaterialButton btnCheckNewVersion, @NonNull MaterialButton btnSave,
      @NonNull ConstraintLayout clAppVersion, @NonNull ConstraintLayout clDvcType,
      @NonNull ConstraintLayout clIpPort, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clRegister, @NonNull ConstraintLayout clSn, @NonNull View line1,
      @NonNull View lineConnect, @NonNull MaterialButton mbConnectStatus,
      @NonNull MaterialButton mbRegisterStatus, @NonNull RelativeLayout title,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvDvcSn, @NonNull TextView tvDvcSnValue,
      @NonNull TextView tvDvcType, @NonNull TextView tvDvcTypeValue, @NonNull TextView tvIp,
      @NonNull EditText tvIpValue, @NonNull TextView tvLoginStatus,
      @NonNull TextView tvLoginStatusValue, @NonNull TextView tvPort,
      @NonNull EditText tvPortValue, @NonNull TextView tvUms, @NonNull TextView tvUmsValue,
      @NonNull TextView tvVersion, @NonNull TextView tvVersionValue) {
    this.rootView = rootView;
    this.back = back;
    this.btnCheckNewVersion = btnCheckNewVersion;
    this.btnSave = btnSave;
    this.clAppVersion = clAppVersion;
    this.clDvcType = clDvcType;
    this.clIpPort = clIpPort;
    this.clLogin = clLogin;
    this.clRegister = clRegister;
    this.clSn = clSn;
    this.line1 = line1;
    this.lineConnect = lineConnect;
    this.mbConnectStatus = mbConnectStatus;
    this.mbRegisterStatus = mbRegisterStatus;
    this.title = title;
    this.tvConnectStatus = tvConnectStatus;
    this.tvDvcSn = tvDvcSn;
    this.tvDvcSnValue = tvDvcSnValue;
    this.tvDvcType = tvDvcType;
    this.tvDvcTypeValue = tvDvcTypeValue;
    this.tvIp = tvIp;
    this.tvIpValue = tvIpValue;
    this.tvLoginStatus = tvLoginStatus;
    this.tvLoginStatusValue = tvLoginStatusValue;
    this.tvPort = tvPort;
    this.tvPortValue = tvPortValue;
    this.tvUms = tvUms;
    this.tvUmsValue = tvUmsValue;
    this.tvVersion = tvVersion;
    this.tvVersionValue = tvVersionValue;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attach. With a null parent, the root's layout_ attributes have
   * no parent to build LayoutParams from.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the result is the layout's own root
    // rather than the parent. A non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    // bind works the same on a detached or a newly attached root; lookups search the root and its
    // descendants.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress, so the throw at the end can name the first
    // missing view.
    String missingId;
    // Labeled block: each break leaves it and skips the constructor call, landing on the throw.
    missingId: {
      // The name is set before each findViewById, so if this lookup yields null the message reads
      // "Missing required view with ID: back".
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "btnCheckNewVersion";
      // Messages use the field name, the camelCase form of the resource id: btn_check_new_version
      // is reported as btnCheckNewVersion.
      MaterialButton btnCheckNewVersion = rootView.findViewById(R.id.btn_check_new_version);
      if (btnCheckNewVersion == null) {
        break missingId;
      }

      missingId = "btnSave";
      MaterialButton btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "clAppVersion";
      ConstraintLayout clAppVersion = rootView.findViewById(R.id.cl_app_version);
      if (clAppVersion == null) {
        break missingId;
      }

      missingId = "clDvcType";
      ConstraintLayout clDvcType = rootView.findViewById(R.id.cl_dvc_type);
      if (clDvcType == null) {
        break missingId;
      }

      missingId = "clIpPort";
      ConstraintLayout clIpPort = rootView.findViewById(R.id.cl_ip_port);
      if (clIpPort == null) {
        break missingId;
      }

      missingId = "clLogin";
      ConstraintLayout clLogin = rootView.findViewById(R.id.cl_login);
      if (clLogin == null) {
        break missingId;
      }

      missingId = "clRegister";
      ConstraintLayout clRegister = rootView.findViewById(R.id.cl_register);
      if (clRegister == null) {
        break missingId;
      }

      missingId = "clSn";
      ConstraintLayout clSn = rootView.findViewById(R.id.cl_sn);
      if (clSn == null) {
        break missingId;
      }

      missingId = "line1";
      // line1 and lineConnect are plain View, so a view of any class with these ids passes the
      // lookup.
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }

      missingId = "lineConnect";
      View lineConnect = rootView.findViewById(R.id.line_connect);
      if (lineConnect == null) {
        break missingId;
      }

      missingId = "mbConnectStatus";
      MaterialButton mbConnectStatus = rootView.findViewById(R.id.mb_connect_status);
      if (mbConnectStatus == null) {
        break missingId;
      }

      missingId = "mbRegisterStatus";
      MaterialButton mbRegisterStatus = rootView.findViewById(R.id.mb_register_status);
      if (mbRegisterStatus == null) {
        break missingId;
      }

      missingId = "title";
      // title is a RelativeLayout. A view with this id of another class makes the typed assignment
      // throw ClassCastException before the null check.
      RelativeLayout title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      missingId = "tvConnectStatus";
      TextView tvConnectStatus = rootView.findViewById(R.id.tv_connect_status);
      if (tvConnectStatus == null) {
        break missingId;
      }

      missingId = "tvDvcSn";
      TextView tvDvcSn = rootView.findViewById(R.id.tv_dvc_sn);
      if (tvDvcSn == null) {
        break missingId;
      }

      missingId = "tvDvcSnValue";
      TextView tvDvcSnValue = rootView.findViewById(R.id.tv_dvc_sn_value);
      if (tvDvcSnValue == null) {
        break missingId;
      }

      missingId = "tvDvcType";
      TextView tvDvcType = rootView.findViewById(R.id.tv_dvc_type);
      if (tvDvcType == null) {
        break missingId;
      }

      missingId = "tvDvcTypeValue";
      TextView tvDvcTypeValue = rootView.findViewById(R.id.tv_dvc_type_value);
      if (tvDvcTypeValue == null) {
        break missingId;
      }

      missingId = "tvIp";
      TextView tvIp = rootView.findViewById(R.id.tv_ip);
      if (tvIp == null) {
        break missingId;
      }

      missingId = "tvIpValue";
      // tv_ip_value is fetched as EditText to match its field, so a plain TextView under this id
      // fails with ClassCastException.
      EditText tvIpValue = rootView.findViewById(R.id.tv_ip_value);
      if (tvIpValue == null) {
        break missingId;
      }

      missingId = "tvLoginStatus";
      TextView tvLoginStatus = rootView.findViewById(R.id.tv_login_status);
      if (tvLoginStatus == null) {
        break missingId;
      }

      missingId = "tvLoginStatusValue";
      TextView tvLoginStatusValue = rootView.findViewById(R.id.tv_login_status_value);
      if (tvLoginStatusValue == null) {
        break missingId;
      }

      missingId = "tvPort";
      TextView tvPort = rootView.findViewById(R.id.tv_port);
      if (tvPort == null) {
        break missingId;
      }

      missingId = "tvPortValue";
      EditText tvPortValue = rootView.findViewById(R.id.tv_port_value);
      if (tvPortValue == null) {
        break missingId;
      }

      missingId = "tvUms";
      TextView tvUms = rootView.findViewById(R.id.tv_ums);
      if (tvUms == null) {
        break missingId;
      }

      missingId = "tvUmsValue";
      TextView tvUmsValue = rootView.findViewById(R.id.tv_ums_value);
      if (tvUmsValue == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      missingId = "tvVersionValue";
      // This is the last lookup; getting past it means all 29 lookups returned non-null.
      TextView tvVersionValue = rootView.findViewById(R.id.tv_version_value);
      if (tvVersionValue == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other class throws ClassCastException
      // here even when every child id was found.
      return new ActivityAboutBinding((ConstraintLayout) rootView, back, btnCheckNewVersion, btnSave,
          clAppVersion, clDvcType, clIpPort, clLogin, clRegister, clSn, line1, lineConnect,
          mbConnectStatus, mbRegisterStatus, title, tvConnectStatus, tvDvcSn, tvDvcSnValue,
          tvDvcType, tvDvcTypeValue, tvIp, tvIpValue, tvLoginStatus, tvLoginStatusValue, tvPort,
          tvPortValue, tvUms, tvUmsValue, tvVersion, tvVersionValue);
    }
    // Reached only through a break, so missingId always holds the name of the first null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
