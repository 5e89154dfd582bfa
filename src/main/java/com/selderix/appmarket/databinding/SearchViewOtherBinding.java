/*
 * Gives typed access to the search_view_other layout: a LinearLayout root holding two
 * ImageButtons, an inner LinearLayout and an EditText. inflate builds the tree and passes it to
 * bind. bind resolves the four children by ID, returns a populated instance, or throws naming the
 * first missing view.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class SearchViewOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton actionEmptyBtn;

  @NonNull
  public final ImageButton actionVoiceBtn;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final EditText searchTextView;

  /**
   * The constructor is private, so instances are created only by bind after every view is found.
   */
  private SearchViewOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton actionEmptyBtn, @NonNull ImageButton actionVoiceBtn,
      @NonNull LinearLayout searchLayout, @NonNull EditText searchTextView) {
    this.rootView = rootView;
    this.actionEmptyBtn = actionEmptyBtn;
    this.actionVoiceBtn = actionVoiceBtn;
    this.searchLayout = searchLayout;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchViewOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. addView attaches afterwards if requested, so
    // the root passed to bind is the layout root either way.
    View root = inflater.inflate(R.layout.search_view_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchViewOtherBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the first view that is not found.
    String missingId;
    // Lookups run in field order, with missingId set before each one. If action_voice_btn is
    // missing, the exception names "actionVoiceBtn" and neither search_layout nor searchTextView
    // is searched.
    missingId: {
      missingId = "actionEmptyBtn";
      ImageButton actionEmptyBtn = rootView.findViewById(R.id.action_empty_btn);
      if (actionEmptyBtn == null) {
        break missingId;
      }

      missingId = "actionVoiceBtn";
      ImageButton actionVoiceBtn = rootView.findViewById(R.id.action_voice_btn);
      if (actionVoiceBtn == null) {
        break missingId;
      }

      missingId = "searchLayout";
      LinearLayout searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      missingId = "searchTextView";
      // This resource ID is the same as the field name, so a failure here reports the same string
      // as the ID.
      EditText searchTextView = rootView.findViewById(R.id.searchTextView);
      if (searchTextView == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast requires the root to be a LinearLayout.
      return new SearchViewOtherBinding((LinearLayout) rootView, actionEmptyBtn, actionVoiceBtn,
          searchLayout, searchTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
