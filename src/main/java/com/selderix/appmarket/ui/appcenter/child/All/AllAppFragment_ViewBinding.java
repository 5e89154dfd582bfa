/*
 * Fills AllAppFragment's four view fields (the empty panel, its text, the app list and the refresh
 * layout) from the given source, and clears them again on unbind. Each lookup is required and
 * type-checked, so a missing or wrongly typed view stops binding with an error.
 */
package com.selderix.appmarket.ui.appcenter.child.All;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selderix.appmarket.R;

public class AllAppFragment_ViewBinding<T extends AllAppFragment> implements Unbinder {
  protected T target;

  public AllAppFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvAllApp = finder.findRequiredViewAsType(source, R.id.rv_all_app, "field 'rvAllApp'", RecyclerView.class);
    target.refreshLayoutAllApp = finder.findRequiredViewAsType(source, R.id.refreshLayout_all_app, "field 'refreshLayoutAllApp'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.empty = null;
    target.tvEmpty = null;
    target.rvAllApp = null;
    target.refreshLayoutAllApp = null;

    this.target = null;
  }
}
