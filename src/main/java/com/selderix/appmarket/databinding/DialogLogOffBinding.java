/*
 * Holds typed references to the three TextViews of the log-off dialog layout under a LinearLayout
 * root. inflate builds the tree, and bind looks the views up by resource ID, throwing a
 * NullPointerException for the first one missing.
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

public final class DialogLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  private DialogLogOffBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvContent, @NonNull TextView tvExit) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent depends on attachToRoot being false;
    // addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogOffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // Resource IDs such as tv_cancle are shared across layouts; the lookup searches only this
      // root, so other layouts using the same IDs do not interfere.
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

      // Reached only when all three views were found; the cast needs a LinearLayout root.
      return new DialogLogOffBinding((LinearLayout) rootView, tvCancle, tvContent, tvExit);
    }
    // Example: a missing tv_exit gives a message ending in "tvExit".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
