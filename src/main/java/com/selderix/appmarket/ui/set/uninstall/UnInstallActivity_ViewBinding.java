/*
 * Looks up the recycler view and refresh layout in the given source and stores them in the
 * activity's fields. It also wires the back view to backEvent through a debounced click listener.
 * unbind reverses this by clearing both fields and the listener, and it can run only once.
 */
package com.selderix.appmarket.ui.set.uninstall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.selderix.appmarket.R;

public class UnInstallActivity_ViewBinding<T extends UnInstallActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View view2131296367;

  public UnInstallActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    view = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.mRefreshLayout = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;

    this.target = null;
  }
}
