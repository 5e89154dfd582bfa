/*
 * Binds BussTypeActivity's views and click handlers from the given source. The constructor stores
 * six views into the activity's fields and attaches debounced listeners that call refreshEvent,
 * back and searchEvent. unbind nulls those fields and removes the listeners. The three clickable
 * views are kept in fields here so that unbind can reach them.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selderix.appmarket.R;

public class BussTypeActivity_ViewBinding<T extends BussTypeActivity> implements Unbinder {
  protected T target;

  private View ivEmptyRefreshView;

  private View backView;

  private View searchView;

  public BussTypeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    // One lookup serves both the ivEmpty field and the refreshEvent click, hence findRequiredView
    // followed by castView.
    view = finder.findRequiredView(source, R.id.iv_empty_refresh_busstype, "field 'ivEmpty' and method 'refreshEvent'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty_refresh_busstype, "field 'ivEmpty'", ImageView.class);
    ivEmptyRefreshView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not call refreshEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshEvent();
      }
    });
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // back and search have no field on the activity, only a click method, so only findRequiredView
    // is needed.
    view = finder.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = finder.findRequiredView(source, R.id.search, "method 'searchEvent'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.empty = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.tvTitle = null;
    target.refreshLayout = null;

    // Removing the listeners drops their reference to the activity, which the anonymous classes
    // capture as target.
    ivEmptyRefreshView.setOnClickListener(null);
    ivEmptyRefreshView = null;
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
