/*
 * Holds typed references to the views of the fragment_all_app layout so callers look each one up
 * only once. A binding comes either from inflate, which builds the layout and hands its root to
 * bind, or from bind called on a view that is already inflated. bind searches for each required
 * view in field order and throws on the first one it cannot find, so a binding it returns never
 * holds a null field.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selderix.appmarket.R;

public final class FragmentAllAppBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayoutAllApp;

  @NonNull
  public final RecyclerView rvAllApp;

  @NonNull
  public final TextView tvEmpty;

  private FragmentAllAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull SmartRefreshLayout refreshLayoutAllApp, @NonNull RecyclerView rvAllApp,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.refreshLayoutAllApp = refreshLayoutAllApp;
    this.rvAllApp = rvAllApp;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params here; the addView below
    // does the attaching, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAppBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "llEmpty";
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "refreshLayoutAllApp";
      SmartRefreshLayout refreshLayoutAllApp = (SmartRefreshLayout) rootView.findViewById(R.id.refreshLayout_all_app);
      if (refreshLayoutAllApp == null) {
        break missingId;
      }

      missingId = "rvAllApp";
      RecyclerView rvAllApp = (RecyclerView) rootView.findViewById(R.id.rv_all_app);
      if (rvAllApp == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentAllAppBinding((LinearLayout) rootView, llEmpty, refreshLayoutAllApp,
          rvAllApp, tvEmpty);
    }
    // Reached only through a break. For example, if ll_empty is found but refreshLayout_all_app is
    // not, the message ends in refreshLayoutAllApp and rv_all_app and tv_empty are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
