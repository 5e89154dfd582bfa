/*
 * Exposes four views of the fragment_installed layout, under a RelativeLayout root, as final
 * fields. inflate builds the layout and hands its root to bind. bind searches for each view in
 * field order and throws at the first one it cannot find. When every view is found, it builds a
 * binding whose fields are all non-null.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class FragmentInstalledBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so any other root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvEmpty;

  private FragmentInstalledBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.recyclerView2 = recyclerView2;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. With attachToParent true, the next step attaches the root, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_installed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstalledBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llEmpty";
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "recyclerView2";
      // The ID keeps the same name as the field, recyclerView2.
      RecyclerView recyclerView2 = (RecyclerView) rootView.findViewById(R.id.recyclerView2);
      if (recyclerView2 == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast last.
      return new FragmentInstalledBinding((RelativeLayout) rootView, llContent, llEmpty,
          recyclerView2, tvEmpty);
    }
    // For example, if ll_empty alone is missing, the message ends in llEmpty, and recyclerView2
    // and tv_empty are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
