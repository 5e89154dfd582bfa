/*
 * Gives typed access to the views of the force-download layout. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up seven child views by id in a fixed
 * order and only then creates the instance through the private constructor, so a binding never
 * holds a null view. Callers use getRoot as the screen content and the public fields to attach
 * listeners, adapters and empty-state text. If any view is absent, bind throws a
 * NullPointerException naming the first missing field.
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

/**
 * 强制下载
 */
public final class ActivityForceDownloadBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it receives to LinearLayout, so the layout's root must be
   * a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 返回
   */
  @NonNull
  public final ImageView back;

  /**
   * 空数据提示
   */
  @NonNull
  public final ImageView ivEmptyForce;

  /**
   * 空数据提示
   */
  @NonNull
  public final LinearLayout llEmpty;

  /**
   * 列表视图
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * 列表加载视图
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * 空数据提示
   */
  @NonNull
  public final TextView tvEmpty;

  /**
   * 标题
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private ActivityForceDownloadBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivEmptyForce, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmpty, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivEmptyForce = ivEmptyForce;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no layout params until the
    // caller adds the view somewhere, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForceDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent but still
    // return the layout's own root, which is what bind needs; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_force_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForceDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when the view is missing.
    int id;
    String missingId;
    // Any failed lookup breaks out of this block to the throw below, carrying the field name set
    // just before it; if back is found but iv_empty_force is not, the message ends in ivEmptyForce
    // and the later views are never looked up.
    missingId: {
      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_empty_force;
      missingId = "ivEmptyForce";
      ImageView ivEmptyForce = rootView.findViewById(id);
      if (ivEmptyForce == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      missingId = "llEmpty";
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      missingId = "refreshLayout";
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new ActivityForceDownloadBinding((LinearLayout) rootView, back, ivEmptyForce, llEmpty,
          recyclerView, refreshLayout, tvEmpty, tvTitle);
    }
    // The message carries the binding field name, not the numeric resource id held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
