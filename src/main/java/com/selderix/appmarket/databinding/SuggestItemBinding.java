/*
 * Gives typed access to the suggest_item layout: a RelativeLayout root holding an icon ImageView
 * and a TextView. inflate builds the tree and passes it to bind, which looks up both children by
 * ID and returns an instance, or throws naming the first one missing.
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

public final class SuggestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView suggestionIcon;

  @NonNull
  public final TextView suggestionText;

  /**
   * The constructor is private, so instances come only from bind, which passes views that were all
   * found.
   */
  private SuggestItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView suggestionIcon,
      @NonNull TextView suggestionText) {
    this.rootView = rootView;
    this.suggestionIcon = suggestionIcon;
    this.suggestionText = suggestionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does so when requested, so the return
    // value is always the item root.
    View root = inflater.inflate(R.layout.suggest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestItemBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found.
    String missingId;
    // The icon is searched before the text. If suggestion_icon is absent, the message ends in
    // "suggestionIcon" and suggestion_text is never searched.
    missingId: {
      missingId = "suggestionIcon";
      ImageView suggestionIcon = rootView.findViewById(R.id.suggestion_icon);
      if (suggestionIcon == null) {
        break missingId;
      }

      missingId = "suggestionText";
      TextView suggestionText = rootView.findViewById(R.id.suggestion_text);
      if (suggestionText == null) {
        break missingId;
      }

      // Reached only when both views were found. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new SuggestItemBinding((RelativeLayout) rootView, suggestionIcon, suggestionText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
