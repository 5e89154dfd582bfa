package com.selderix.appmarket.ui.search.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

/**
 * Fills the holder's view fields and hooks its delete button. unbind clears both.
 */
public class SearchHistoryAdapter$InputHistoryViewHolder_ViewBinding<T extends SearchHistoryAdapter.InputHistoryViewHolder> implements Unbinder {
  protected T target;

  private View viewDelete;

  public SearchHistoryAdapter$InputHistoryViewHolder_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    // Required lookups: a layout without one of these ids fails here, not later as a null field.
    target.tvHistory = finder.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    target.rl = finder.findRequiredViewAsType(source, R.id.item_root, "field 'rl'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.delete, "method 'deleteClick'");
    viewDelete = view;
    // The debouncing listener ignores taps that follow right after one just handled, so a quick
    // double tap gives one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHistory = null;
    target.rl = null;

    // Removing the listener drops the button's reference back to the holder.
    viewDelete.setOnClickListener(null);
    viewDelete = null;

    this.target = null;
  }
}
