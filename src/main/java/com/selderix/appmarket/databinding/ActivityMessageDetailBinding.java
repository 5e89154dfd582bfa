/*
 * Binds the message detail layout, whose LinearLayout root holds two text views for a message's
 * content and time. inflate loads the layout resource and passes the root to bind. bind looks up
 * both text views by id and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the missing one. Callers set the two fields' text and use getRoot as
 * the screen content.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsgContentDetail;

  @NonNull
  public final TextView tvMsgTimeDetail;

  /**
   * Only bind calls this, with both text views already checked for null; they share a type, so
   * their order here must match bind's call.
   */
  private ActivityMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMsgContentDetail, @NonNull TextView tvMsgTimeDetail) {
    this.rootView = rootView;
    this.tvMsgContentDetail = tvMsgContentDetail;
    this.tvMsgTimeDetail = tvMsgTimeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards returns the layout root itself; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when the view is missing.
    int id;
    String missingId;
    // The content view is looked up first; if it is missing, the exception names
    // tvMsgContentDetail even when the time view is also absent.
    missingId: {
      id = R.id.tv_msg_content_detail;
      missingId = "tvMsgContentDetail";
      TextView tvMsgContentDetail = rootView.findViewById(id);
      if (tvMsgContentDetail == null) {
        break missingId;
      }

      id = R.id.tv_msg_time_detail;
      missingId = "tvMsgTimeDetail";
      TextView tvMsgTimeDetail = rootView.findViewById(id);
      if (tvMsgTimeDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMessageDetailBinding((LinearLayout) rootView, tvMsgContentDetail,
          tvMsgTimeDetail);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
