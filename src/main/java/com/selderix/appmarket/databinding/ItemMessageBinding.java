/*
 * Binds item_message, whose root is a SwipeItemLayout from the app's widget package. The binding
 * exposes a read-status image, a LinearLayout llMain, and text views for delete, content, time and
 * title. Both inflate overloads inflate the layout, optionally attach it, and call bind. bind
 * checks the six views in a fixed order and constructs the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.SwipeItemLayout;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final SwipeItemLayout rootView;

  @NonNull
  public final ImageView ivMsgReadStatus;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDeleteMsg;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemMessageBinding(@NonNull SwipeItemLayout rootView,
      @NonNull ImageView ivMsgReadStatus, @NonNull LinearLayout llMain,
      @NonNull TextView tvDeleteMsg, @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivMsgReadStatus = ivMsgReadStatus;
    this.llMain = llMain;
    this.tvDeleteMsg = tvDeleteMsg;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public SwipeItemLayout getRoot() {
    // Typed as SwipeItemLayout, so callers can use it as that class without casting.
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the SwipeItemLayout root rather than parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Order is read status, llMain, delete, content, time, title. If several are missing, only the
    // earliest is named.
    missingId: {
      id = R.id.iv_msg_read_status;
      missingId = "ivMsgReadStatus";
      ImageView ivMsgReadStatus = rootView.findViewById(id);
      if (ivMsgReadStatus == null) {
        break missingId;
      }

      id = R.id.ll_main;
      missingId = "llMain";
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_delete_msg;
      missingId = "tvDeleteMsg";
      TextView tvDeleteMsg = rootView.findViewById(id);
      if (tvDeleteMsg == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      missingId = "tvMsgContent";
      TextView tvMsgContent = rootView.findViewById(id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      missingId = "tvMsgTime";
      TextView tvMsgTime = rootView.findViewById(id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      missingId = "tvMsgTitle";
      TextView tvMsgTitle = rootView.findViewById(id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a SwipeItemLayout, for example when bind is
      // given the inner llMain.
      return new ItemMessageBinding((SwipeItemLayout) rootView, ivMsgReadStatus, llMain,
          tvDeleteMsg, tvMsgContent, tvMsgTime, tvMsgTitle);
    }
    // With tv_msg_time absent, the message reads "Missing required view with ID: tvMsgTime".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
