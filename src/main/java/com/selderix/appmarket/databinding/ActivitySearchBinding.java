/*
 * Binds the activity_search layout. inflate creates the tree from that resource, and bind collects
 * its two list views, the return text view, the MaterialSearchView and the view at
 * transparent_view, then hands them to the private constructor. A constructed binding never holds
 * a null field, because bind throws NullPointerException with the field name of the first view it
 * could not find. getRoot exposes the ConstraintLayout root.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.search.MaterialSearchView;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView returnView;

  /**
   * The view at search_view must be a MaterialSearchView; findViewById casts to this field type,
   * so any other type throws ClassCastException.
   */
  @NonNull
  public final MaterialSearchView searchView;

  @NonNull
  public final ListView suggestionList1;

  /**
   * Held as a plain View, so any widget at transparent_view satisfies the lookup.
   */
  @NonNull
  public final View transparentView;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ListView listView,
      @NonNull TextView returnView, @NonNull MaterialSearchView searchView,
      @NonNull ListView suggestionList1, @NonNull View transparentView) {
    this.rootView = rootView;
    this.listView = listView;
    this.returnView = returnView;
    this.searchView = searchView;
    this.suggestionList1 = suggestionList1;
    this.transparentView = transparentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attaching, parent must be non-null. Inflation itself never attaches, so the view is
    // added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.list_view;
      missingId = "listView";
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.return_view;
      missingId = "returnView";
      TextView returnView = rootView.findViewById(id);
      if (returnView == null) {
        break missingId;
      }

      id = R.id.search_view;
      missingId = "searchView";
      MaterialSearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The message uses the field name, not the resource name, so a missing suggestion_list_1
      // reports suggestionList1.
      id = R.id.suggestion_list_1;
      missingId = "suggestionList1";
      ListView suggestionList1 = rootView.findViewById(id);
      if (suggestionList1 == null) {
        break missingId;
      }

      id = R.id.transparent_view;
      missingId = "transparentView";
      View transparentView = rootView.findViewById(id);
      if (transparentView == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ActivitySearchBinding((ConstraintLayout) rootView, listView, returnView,
          searchView, suggestionList1, transparentView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
