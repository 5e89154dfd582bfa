/*
 * Collects ten views of the fragment_app_recommend layout under a LinearLayout root into final
 * fields. Nine of them are required, and nsvAppList may be null. inflate builds the layout and
 * passes its root to bind. bind looks up each view beneath that root in field order. It stops with
 * NullPointerException at the first required view that is missing, and otherwise passes all ten to
 * the private constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.search.MaterialSearchView;
import com.youth.banner.Banner;

public final class FragmentAppRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner ban;

  @NonNull
  public final ImageView ivEmptyRefresh;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * It is the only field that may be null, because bind stores whatever the lookup of nsv_app_list
   * returns. Callers must check it before each use.
   */
  @Nullable
  public final NestedScrollView nsvAppList;

  /**
   * onLoadLayout and refreshLayout share one type, so only their IDs keep them apart. Swapping the
   * IDs in bind would still compile and bind without error.
   */
  @NonNull
  public final SmartRefreshLayout onLoadLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  private FragmentAppRecommendBinding(@NonNull LinearLayout rootView, @NonNull Banner ban,
      @NonNull ImageView ivEmptyRefresh, @NonNull LinearLayout llEmpty,
      @Nullable NestedScrollView nsvAppList, @NonNull SmartRefreshLayout onLoadLayout,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MaterialSearchView searchView, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ban = ban;
    this.ivEmptyRefresh = ivEmptyRefresh;
    this.llEmpty = llEmpty;
    this.nsvAppList = nsvAppList;
    this.onLoadLayout = onLoadLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the next step adds the root to
    // parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_app_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppRecommendBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "ban";
      // The first lookup; a missing ban means none of the other nine views is searched.
      Banner ban = (Banner) rootView.findViewById(R.id.ban);
      if (ban == null) {
        break missingId;
      }

      missingId = "ivEmptyRefresh";
      ImageView ivEmptyRefresh = (ImageView) rootView.findViewById(R.id.iv_empty_refresh);
      if (ivEmptyRefresh == null) {
        break missingId;
      }

      missingId = "llEmpty";
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      // Optional view, may be absent.
      NestedScrollView nsvAppList = (NestedScrollView) rootView.findViewById(R.id.nsv_app_list);

      // missingId still reads llEmpty while nsvAppList is looked up. No break can happen in
      // between, so that value is never reported for the optional view.
      missingId = "onLoadLayout";
      SmartRefreshLayout onLoadLayout = (SmartRefreshLayout) rootView.findViewById(R.id.onLoadLayout);
      if (onLoadLayout == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      missingId = "searchView";
      // The cast must match the widget under search_view; a mismatch throws ClassCastException
      // instead of the missing-view error.
      MaterialSearchView searchView = (MaterialSearchView) rootView.findViewById(R.id.search_view);
      if (searchView == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // nsvAppList is passed on even when null. Every other argument has passed its null check,
      // and the root is cast only now.
      return new FragmentAppRecommendBinding((LinearLayout) rootView, ban, ivEmptyRefresh, llEmpty,
          nsvAppList, onLoadLayout, recyclerview, refreshLayout, searchView, tvEmpty, tvTitle);
    }
    // For example, with recyclerview absent the message ends in recyclerview, and refreshLayout,
    // searchView, tvEmpty and tvTitle are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
