/*
 * Looks up SearchActivity's four views by id, stores them in its fields and routes clicks on the
 * return view to onClick. unbind undoes each of these.
 */
package com.selderix.appmarket.ui.search;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.search.MaterialSearchView;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the return view so unbind can remove its click listener.
   */
  private View view2131296769;

  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with an error naming the quoted field when its id is absent from
    // the bound layout.
    target.mSearchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", MaterialSearchView.class);
    target.mTintView = finder.findRequiredView(source, R.id.transparent_view, "field 'mTintView'");
    target.listView = finder.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.suggestionList = finder.findRequiredViewAsType(source, R.id.suggestion_list_1, "field 'suggestionList'", ListView.class);
    view2131296769 = finder.findRequiredView(source, R.id.return_view, "method 'onClick'");
    // The debouncing listener drops taps that arrive before the previous click has been posted, so
    // a quick double tap calls onClick once.
    view2131296769.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind sets target to null, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchView = null;
    target.mTintView = null;
    target.listView = null;
    target.suggestionList = null;

    view2131296769.setOnClickListener(null);
    view2131296769 = null;

    this.target = null;
  }
}
