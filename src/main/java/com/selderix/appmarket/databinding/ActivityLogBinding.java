/*
 * Exposes the log-upload screen's views as typed fields under a ConstraintLayout root. inflate
 * loads the layout resource and passes its root to bind. bind resolves eleven child views by id in
 * a fixed order: a back button, five RelativeLayout containers and five text views. It builds the
 * instance through the private constructor only after every lookup succeeds. If any lookup returns
 * null, bind throws a NullPointerException naming that field, so a partly filled binding is never
 * returned.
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

/**
 * 日志上传
 */
public final class ActivityLogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind's cast makes that root type a requirement of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 返回按钮
   */
  @NonNull
  public final ImageView back;

  /**
   * 专家诊断应用市场net
   */
  @NonNull
  public final RelativeLayout rlExpertAppmarketNet;

  /**
   * 专家诊断应用市场usb
   */
  @NonNull
  public final RelativeLayout rlExpertAppmarketUsb;

  /**
   * 专家诊断UMS net
   */
  @NonNull
  public final RelativeLayout rlExpertUmsNet;

  /**
   * 专家诊断UMS usb
   */
  @NonNull
  public final RelativeLayout rlExpertUmsUsb;

  /**
   * 标题栏
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * 专家诊断应用市场net
   */
  @NonNull
  public final TextView tvExpert1;

  /**
   * 专家诊断应用市场usb
   */
  @NonNull
  public final TextView tvExpert2;

  /**
   * 专家诊断UMS net
   */
  @NonNull
  public final TextView tvExpert3;

  /**
   * 专家诊断UMS usb
   */
  @NonNull
  public final TextView tvExpert4;

  /**
   * USB状态
   */
  @NonNull
  public final TextView tvUsbStatus;

  /**
   * Only bind calls this, passing the eleven views in parameter order; the five RelativeLayouts
   * and the five TextViews share types, so reordering arguments here or in bind would still
   * compile but bind the wrong views.
   */
  private ActivityLogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RelativeLayout rlExpertAppmarketNet,
      @NonNull RelativeLayout rlExpertAppmarketUsb, @NonNull RelativeLayout rlExpertUmsNet,
      @NonNull RelativeLayout rlExpertUmsUsb, @NonNull RelativeLayout title,
      @NonNull TextView tvExpert1, @NonNull TextView tvExpert2, @NonNull TextView tvExpert3,
      @NonNull TextView tvExpert4, @NonNull TextView tvUsbStatus) {
    this.rootView = rootView;
    this.back = back;
    this.rlExpertAppmarketNet = rlExpertAppmarketNet;
    this.rlExpertAppmarketUsb = rlExpertAppmarketUsb;
    this.rlExpertUmsNet = rlExpertUmsNet;
    this.rlExpertUmsUsb = rlExpertUmsUsb;
    this.title = title;
    this.tvExpert1 = tvExpert1;
    this.tvExpert2 = tvExpert2;
    this.tvExpert3 = tvExpert3;
    this.tvExpert4 = tvExpert4;
    this.tvUsbStatus = tvUsbStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout params can be built; attaching happens separately so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when the view is missing.
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so whatever breaks out names the view
    // that failed; if the first three views are found but rl_expert_ums_net is missing, the thrown
    // message ends with rlExpertUmsNet.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rl_expert_appmarket_net;
      missingId = "rlExpertAppmarketNet";
      RelativeLayout rlExpertAppmarketNet = rootView.findViewById(id);
      if (rlExpertAppmarketNet == null) {
        break missingId;
      }

      id = R.id.rl_expert_appmarket_usb;
      missingId = "rlExpertAppmarketUsb";
      RelativeLayout rlExpertAppmarketUsb = rootView.findViewById(id);
      if (rlExpertAppmarketUsb == null) {
        break missingId;
      }

      id = R.id.rl_expert_ums_net;
      missingId = "rlExpertUmsNet";
      RelativeLayout rlExpertUmsNet = rootView.findViewById(id);
      if (rlExpertUmsNet == null) {
        break missingId;
      }

      id = R.id.rl_expert_ums_usb;
      missingId = "rlExpertUmsUsb";
      RelativeLayout rlExpertUmsUsb = rootView.findViewById(id);
      if (rlExpertUmsUsb == null) {
        break missingId;
      }

      // findViewById's generic result is cast on assignment, so a view with this id but of another
      // type throws ClassCastException here instead of reaching the null check.
      id = R.id.title;
      missingId = "title";
      RelativeLayout title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_expert_1;
      missingId = "tvExpert1";
      TextView tvExpert1 = rootView.findViewById(id);
      if (tvExpert1 == null) {
        break missingId;
      }

      id = R.id.tv_expert_2;
      missingId = "tvExpert2";
      TextView tvExpert2 = rootView.findViewById(id);
      if (tvExpert2 == null) {
        break missingId;
      }

      id = R.id.tv_expert_3;
      missingId = "tvExpert3";
      TextView tvExpert3 = rootView.findViewById(id);
      if (tvExpert3 == null) {
        break missingId;
      }

      id = R.id.tv_expert_4;
      missingId = "tvExpert4";
      TextView tvExpert4 = rootView.findViewById(id);
      if (tvExpert4 == null) {
        break missingId;
      }

      id = R.id.tv_usb_status;
      missingId = "tvUsbStatus";
      TextView tvUsbStatus = rootView.findViewById(id);
      if (tvUsbStatus == null) {
        break missingId;
      }

      // Reached only once all eleven lookups have returned non-null views.
      return new ActivityLogBinding((ConstraintLayout) rootView, back, rlExpertAppmarketNet,
          rlExpertAppmarketUsb, rlExpertUmsNet, rlExpertUmsUsb, title, tvExpert1, tvExpert2,
          tvExpert3, tvExpert4, tvUsbStatus);
    }
    // Only the field name reaches the message; the numeric id in id is not reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
