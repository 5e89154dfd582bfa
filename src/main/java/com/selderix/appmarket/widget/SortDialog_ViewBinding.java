/*
 * Binds SortDialog's RecyclerView and close icon by id and routes close-icon clicks to
 * onViewClicked, so tapping that icon saves the order and confirms. unbind clears both fields, the
 * click listener and the target.
 */
package com.selderix.appmarket.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class SortDialog_ViewBinding<T extends SortDialog> implements Unbinder {
  protected T target;

  private View ivCloseSortView;

  public SortDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvSort = finder.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_close_sort, "field 'ivCloseSort' and method 'onViewClicked'");
    target.ivCloseSort = finder.castView(view, R.id.iv_close_sort, "field 'ivCloseSort'", ImageView.class);
    ivCloseSortView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so rapid taps save
    // and confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSort = null;
    target.ivCloseSort = null;

    // Removing the listener stops a view that is still held elsewhere from calling into the dialog
    // after unbind.
    ivCloseSortView.setOnClickListener(null);
    ivCloseSortView = null;

    this.target = null;
  }
}
