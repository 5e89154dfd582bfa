/*
 * Wraps the searchview_tag_layout layout, which exposes no child views, only its RelativeLayout
 * root. inflate creates the tree and passes it to bind, which only checks and casts the root.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class SearchviewTagLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private SearchviewTagLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchviewTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchviewTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. addView attaches afterwards when requested, so
    // bind receives the root itself.
    View root = inflater.inflate(R.layout.searchview_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchviewTagLayoutBinding bind(@NonNull View rootView) {
    // Because there are no children to look up, this explicit check is the only place a null root
    // is rejected. The message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a RelativeLayout.
    return new SearchviewTagLayoutBinding((RelativeLayout) rootView);
  }
}
