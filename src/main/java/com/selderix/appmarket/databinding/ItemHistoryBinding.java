/*
 * Binds item_history: a RelativeLayout root, a delete image, a RelativeLayout found under id
 * item_root, and a history text view. Both inflate overloads end in bind. bind looks up the three
 * views in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it passes them all to the private constructor.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final TextView tvHistory;

  private ItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull RelativeLayout itemRoot, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemRoot = itemRoot;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view tree with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the layout root. Attaching with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Checked in the order delete, item_root, tv_history. If all three are absent, the message
    // names only delete.
    missingId: {
      id = R.id.delete;
      missingId = "delete";
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.item_root;
      missingId = "itemRoot";
      // findViewById matches the view it is called on as well as its descendants. If the layout
      // root carries the item_root id, itemRoot is the same object as the root.
      RelativeLayout itemRoot = rootView.findViewById(id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.tv_history;
      missingId = "tvHistory";
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemHistoryBinding((RelativeLayout) rootView, delete, itemRoot, tvHistory);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
