/*
 * Binds the message list layout: a LinearLayout root with a ListView, a LinearLayout for the
 * no-message state and a title text. inflate builds the layout and passes its root to bind. bind
 * resolves the three views in a fixed order and creates the instance only if all are present. A
 * missing view leads to a NullPointerException naming that field. Callers typically set an adapter
 * on lvMessage and switch between it and llNoMsg.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityMessageNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoMsg;

  @NonNull
  public final ListView lvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private ActivityMessageNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoMsg, @NonNull ListView lvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llNoMsg = llNoMsg;
    this.lvMessage = lvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching separately keeps the returned root the
    // layout's own view rather than the parent.
    View root = inflater.inflate(R.layout.activity_message_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageNewBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when the view is missing.
    int id;
    String missingId;
    // Lookups stop at the first null: with lv_message missing, llNoMsg is found, the block exits,
    // and the message names lvMessage.
    missingId: {
      id = R.id.ll_no_msg;
      missingId = "llNoMsg";
      LinearLayout llNoMsg = rootView.findViewById(id);
      if (llNoMsg == null) {
        break missingId;
      }

      id = R.id.lv_message;
      missingId = "lvMessage";
      ListView lvMessage = rootView.findViewById(id);
      if (lvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast requires a LinearLayout root.
      return new ActivityMessageNewBinding((LinearLayout) rootView, llNoMsg, lvMessage, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
