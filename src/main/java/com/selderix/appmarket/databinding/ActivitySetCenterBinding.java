/*
 * Binds the activity_set_center layout, whose root is a LinearLayout, to 23 typed fields: ten
 * RelativeLayouts, eight TextViews, two plain Views, an ImageView, a Button and a ToggleButton.
 * inflate turns the resource into a view tree and passes the root to bind. bind looks up every
 * child by ID in field order and hands them, together with the root, to the private constructor.
 * The first lookup that returns null ends the search, and bind throws NullPointerException naming
 * that field, so a built binding never has a null member.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivitySetCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the ten RelativeLayout fields must come from a RelativeLayout in the layout; a
   * different container type at any of those IDs makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout aboutTheApplicationCenter;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button report;

  @NonNull
  public final RelativeLayout settingDesktop;

  @NonNull
  public final RelativeLayout settingExpertIp;

  @NonNull
  public final RelativeLayout settingLog;

  /**
   * The field name and its resource ID setting_meaasge share the same spelling, which bind uses in
   * its error message.
   */
  @NonNull
  public final RelativeLayout settingMeaasge;

  @NonNull
  public final RelativeLayout settingScanCamera;

  @NonNull
  public final RelativeLayout settingScanGroup;

  @NonNull
  public final RelativeLayout settingScanIp;

  @NonNull
  public final RelativeLayout settingScanScanner;

  @NonNull
  public final RelativeLayout settingTheBackgroundIPPort;

  /**
   * The only ToggleButton here; findViewById casts the view at tb_setting_as_desktop to this type.
   */
  @NonNull
  public final ToggleButton tbSettingAsDesktop;

  /**
   * Despite the tv prefix, this field and tvAddressBelow are typed as plain View, so any view type
   * at their IDs is accepted.
   */
  @NonNull
  public final View tvAddressAbove;

  @NonNull
  public final View tvAddressBelow;

  @NonNull
  public final TextView tvSet1;

  @NonNull
  public final TextView tvSet2;

  @NonNull
  public final TextView tvSet3;

  @NonNull
  public final TextView tvSet31;

  @NonNull
  public final TextView tvSet32;

  @NonNull
  public final TextView tvSet4;

  @NonNull
  public final TextView tvSet5;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every argument has been checked for null; the parameter order
   * matches the lookup order in bind.
   */
  private ActivitySetCenterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutTheApplicationCenter, @NonNull ImageView back,
      @NonNull Button report, @NonNull RelativeLayout settingDesktop,
      @NonNull RelativeLayout settingExpertIp, @NonNull RelativeLayout settingLog,
      @NonNull RelativeLayout settingMeaasge, @NonNull RelativeLayout settingScanCamera,
      @NonNull RelativeLayout settingScanGroup, @NonNull RelativeLayout settingScanIp,
      @NonNull RelativeLayout settingScanScanner,
      @NonNull RelativeLayout settingTheBackgroundIPPort, @NonNull ToggleButton tbSettingAsDesktop,
      @NonNull View tvAddressAbove, @NonNull View tvAddressBelow, @NonNull TextView tvSet1,
      @NonNull TextView tvSet2, @NonNull TextView tvSet3, @NonNull TextView tvSet31,
      @NonNull TextView tvSet32, @NonNull TextView tvSet4, @NonNull TextView tvSet5,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.aboutTheApplicationCenter = aboutTheApplicationCenter;
    this.back = back;
    this.report = report;
    this.settingDesktop = settingDesktop;
    this.settingExpertIp = settingExpertIp;
    this.settingLog = settingLog;
    this.settingMeaasge = settingMeaasge;
    this.settingScanCamera = settingScanCamera;
    this.settingScanGroup = settingScanGroup;
    this.settingScanIp = settingScanIp;
    this.settingScanScanner = settingScanScanner;
    this.settingTheBackgroundIPPort = settingTheBackgroundIPPort;
    this.tbSettingAsDesktop = tbSettingAsDesktop;
    this.tvAddressAbove = tvAddressAbove;
    this.tvAddressBelow = tvAddressBelow;
    this.tvSet1 = tvSet1;
    this.tvSet2 = tvSet2;
    this.tvSet3 = tvSet3;
    this.tvSet31 = tvSet31;
    this.tvSet32 = tvSet32;
    this.tvSet4 = tvSet4;
    this.tvSet5 = tvSet5;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout root rather than a ConstraintLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the root then has no layout params from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, while attachment
    // is always deferred to the check below.
    View root = inflater.inflate(R.layout.activity_set_center, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetCenterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Labeled block acting as a single exit for failures. Each of the 23 steps sets id and
    // missingId, looks the view up and breaks out on null, so the exception names only the first
    // failed step.
    missingId: {
      // Lookups begin with about_the_application_center; if both it and back are missing, only
      // aboutTheApplicationCenter is reported.
      id = R.id.about_the_application_center;
      missingId = "aboutTheApplicationCenter";
      RelativeLayout aboutTheApplicationCenter = rootView.findViewById(id);
      if (aboutTheApplicationCenter == null) {
        break missingId;
      }

      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.report;
      missingId = "report";
      Button report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.setting_desktop;
      missingId = "settingDesktop";
      RelativeLayout settingDesktop = rootView.findViewById(id);
      if (settingDesktop == null) {
        break missingId;
      }

      id = R.id.setting_expert_ip;
      missingId = "settingExpertIp";
      RelativeLayout settingExpertIp = rootView.findViewById(id);
      if (settingExpertIp == null) {
        break missingId;
      }

      id = R.id.setting_log;
      missingId = "settingLog";
      RelativeLayout settingLog = rootView.findViewById(id);
      if (settingLog == null) {
        break missingId;
      }

      id = R.id.setting_meaasge;
      missingId = "settingMeaasge";
      RelativeLayout settingMeaasge = rootView.findViewById(id);
      if (settingMeaasge == null) {
        break missingId;
      }

      id = R.id.setting_scan_camera;
      missingId = "settingScanCamera";
      RelativeLayout settingScanCamera = rootView.findViewById(id);
      if (settingScanCamera == null) {
        break missingId;
      }

      id = R.id.setting_scan_group;
      missingId = "settingScanGroup";
      RelativeLayout settingScanGroup = rootView.findViewById(id);
      if (settingScanGroup == null) {
        break missingId;
      }

      id = R.id.setting_scan_ip;
      missingId = "settingScanIp";
      RelativeLayout settingScanIp = rootView.findViewById(id);
      if (settingScanIp == null) {
        break missingId;
      }

      id = R.id.setting_scan_scanner;
      missingId = "settingScanScanner";
      RelativeLayout settingScanScanner = rootView.findViewById(id);
      if (settingScanScanner == null) {
        break missingId;
      }

      // The resource name keeps its upper-case IP, while missingId uses the field form
      // settingTheBackgroundIPPort.
      id = R.id.setting_the_background_IP_port;
      missingId = "settingTheBackgroundIPPort";
      RelativeLayout settingTheBackgroundIPPort = rootView.findViewById(id);
      if (settingTheBackgroundIPPort == null) {
        break missingId;
      }

      id = R.id.tb_setting_as_desktop;
      missingId = "tbSettingAsDesktop";
      ToggleButton tbSettingAsDesktop = rootView.findViewById(id);
      if (tbSettingAsDesktop == null) {
        break missingId;
      }

      id = R.id.tv_address_above;
      missingId = "tvAddressAbove";
      // Unlike the TextViews that follow, this lookup accepts a View of any type.
      View tvAddressAbove = rootView.findViewById(id);
      if (tvAddressAbove == null) {
        break missingId;
      }

      id = R.id.tv_address_below;
      missingId = "tvAddressBelow";
      View tvAddressBelow = rootView.findViewById(id);
      if (tvAddressBelow == null) {
        break missingId;
      }

      id = R.id.tv_set_1;
      missingId = "tvSet1";
      TextView tvSet1 = rootView.findViewById(id);
      if (tvSet1 == null) {
        break missingId;
      }

      id = R.id.tv_set_2;
      missingId = "tvSet2";
      TextView tvSet2 = rootView.findViewById(id);
      if (tvSet2 == null) {
        break missingId;
      }

      id = R.id.tv_set_3;
      missingId = "tvSet3";
      TextView tvSet3 = rootView.findViewById(id);
      if (tvSet3 == null) {
        break missingId;
      }

      // tv_set_3_1 becomes tvSet31 in the field name and in the message, so a missing view here
      // reports tvSet31.
      id = R.id.tv_set_3_1;
      missingId = "tvSet31";
      TextView tvSet31 = rootView.findViewById(id);
      if (tvSet31 == null) {
        break missingId;
      }

      id = R.id.tv_set_3_2;
      missingId = "tvSet32";
      TextView tvSet32 = rootView.findViewById(id);
      if (tvSet32 == null) {
        break missingId;
      }

      id = R.id.tv_set_4;
      missingId = "tvSet4";
      TextView tvSet4 = rootView.findViewById(id);
      if (tvSet4 == null) {
        break missingId;
      }

      id = R.id.tv_set_5;
      missingId = "tvSet5";
      TextView tvSet5 = rootView.findViewById(id);
      if (tvSet5 == null) {
        break missingId;
      }

      // tv_title is the last lookup; getting past it means every child exists.
      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here even though all children were found.
      return new ActivitySetCenterBinding((LinearLayout) rootView, aboutTheApplicationCenter, back,
          report, settingDesktop, settingExpertIp, settingLog, settingMeaasge, settingScanCamera,
          settingScanGroup, settingScanIp, settingScanScanner, settingTheBackgroundIPPort,
          tbSettingAsDesktop, tvAddressAbove, tvAddressBelow, tvSet1, tvSet2, tvSet3, tvSet31,
          tvSet32, tvSet4, tvSet5, tvTitle);
    }
    // Only reached through a break. missingId then holds the field name of the failed lookup, for
    // example Missing required view with ID: tvSet4 when tv_set_4 is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
