/*
 * View binding for the activity_busstype layout: a LinearLayout root with a list, a refresh
 * container and empty-state views. It follows the same inflate-then-bind flow, where bind throws
 * NullPointerException naming the first of its eight views that is absent.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selderix.appmarket.R;

public final class ActivityBusstypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivEmptyRefreshBusstype;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, once all eight lookups have succeeded.
   */
  private ActivityBusstypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivEmptyRefreshBusstype, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ImageView search, @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivEmptyRefreshBusstype = ivEmptyRefreshBusstype;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusstypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusstypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root, which bind expects. Attaching
    // is done by hand just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_busstype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusstypeBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so a break reports the exact field, for example
    // "recyclerview" when the list is absent.
    missingId: {
      missingId = "back";
      ImageView back = rootView.findViewById(R.id.back);
      if (back == null) {
        break missingId;
      }

      missingId = "ivEmptyRefreshBusstype";
      ImageView ivEmptyRefreshBusstype = rootView.findViewById(R.id.iv_empty_refresh_busstype);
      if (ivEmptyRefreshBusstype == null) {
        break missingId;
      }

      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      // This resource id is already camelCase, so the field and the id share one name. The view
      // must be the SmartRefreshLayout class from the SmartRefresh library, matching the typed
      // local.
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "search";
      ImageView search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvTitle";
      // This is the last of eight lookups; after it, the constructor call below receives only
      // non-null views.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root element is
      // of another class.
      return new ActivityBusstypeBinding((LinearLayout) rootView, back, ivEmptyRefreshBusstype,
          llEmpty, recyclerview, refreshLayout, search, tvEmpty, tvTitle);
    }
    // Only breaks arrive here, and the message carries the field name rather than the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
