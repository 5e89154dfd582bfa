/*
 * Binds a fragment to its views: the constructor finds the category RecyclerView and the search
 * view in the source, stores the RecyclerView into the fragment's field and sends search clicks to
 * searchEvent. unbind undoes both and clears the target, so it may be called only once.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class ClassificationFragment_ViewBinding<T extends ClassificationFragment> implements Unbinder {
  protected T target;

  private View searchView;

  public ClassificationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the source, rather than leaving the field
    // null.
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.rv_classification, "field 'mRecyclerview'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.search, "method 'searchEvent'");
    searchView = view;
    // The debouncing listener ignores clicks that arrive in quick succession after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;

    searchView.setOnClickListener(null);
    searchView = null;


    this.target = null;
  }
}
