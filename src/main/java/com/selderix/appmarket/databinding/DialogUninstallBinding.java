/*
 * Holds typed references to the three TextViews of the uninstall dialog layout under a
 * LinearLayout root. bind resolves them by resource ID and either builds the binding or throws a
 * NullPointerException naming the first absent view.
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

public final class DialogUninstallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvUninstall;

  private DialogUninstallBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancle,
      @NonNull TextView tvContent, @NonNull TextView tvUninstall) {
    this.rootView = rootView;
    this.tvCancle = tvCancle;
    this.tvContent = tvContent;
    this.tvUninstall = tvUninstall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and nothing is attached
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent directly, so it then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_uninstall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUninstallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      // The tv_cancle and tv_content IDs serve other layouts too; findViewById searches only under
      // this root, so they resolve to this layout's views.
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

      id = R.id.tv_uninstall;
      missingId = "tvUninstall";
      TextView tvUninstall = rootView.findViewById(id);
      if (tvUninstall == null) {
        break missingId;
      }

      // Only reached with all three views found; the cast needs the bound view to be a
      // LinearLayout.
      return new DialogUninstallBinding((LinearLayout) rootView, tvCancle, tvContent, tvUninstall);
    }
    // If both tv_content and tv_uninstall are missing, only "tvContent" is reported, as the search
    // stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
