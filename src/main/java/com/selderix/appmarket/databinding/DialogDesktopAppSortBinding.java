/*
 * Holds typed references to the three views of the desktop-app sort dialog layout, a close image,
 * a RecyclerView and a title, under a LinearLayout root. inflate builds the tree and calls bind,
 * which looks each view up by resource ID and throws a NullPointerException naming the first
 * missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class DialogDesktopAppSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseSort;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvTitle;

  private DialogDesktopAppSortBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseSort, @NonNull RecyclerView rvSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCloseSort = ivCloseSort;
    this.rvSort = rvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesktopAppSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesktopAppSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps inflate returning the new root, which bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_desktop_app_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesktopAppSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close_sort;
      missingId = "ivCloseSort";
      ImageView ivCloseSort = rootView.findViewById(id);
      if (ivCloseSort == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      missingId = "rvSort";
      // The RecyclerView is stored as found; no adapter or layout manager is set here.
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast needs a LinearLayout root.
      return new DialogDesktopAppSortBinding((LinearLayout) rootView, ivCloseSort, rvSort, tvTitle);
    }
    // Example: a layout without rv_sort passes the first check, breaks at the second and reports
    // "rvSort"; tvTitle is then never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
