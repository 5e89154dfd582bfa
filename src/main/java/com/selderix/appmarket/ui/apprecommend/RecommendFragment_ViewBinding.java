/*
 * Looks up the fragment's views by id in the source and stores them in the fragment's
 * package-private fields, failing when a required view is missing or has the wrong type. The
 * empty-state image gets a debounced click listener that calls refreshEvent. unbind clears every
 * field and the listener; a second call throws IllegalStateException because target is already
 * null.
 */
package com.selderix.appmarket.ui.apprecommend;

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
import com.selderix.appmarket.widget.search.MaterialSearchView;
import com.youth.banner.Banner;

public class RecommendFragment_ViewBinding<T extends RecommendFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener from the empty-state image.
   */
  private View ivEmptyRefresh;

  public RecommendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // One lookup serves both the ivEmpty field and the refreshEvent click handler.
    View view = finder.findRequiredView(source, R.id.iv_empty_refresh, "field 'ivEmpty' and method 'refreshEvent'");
    target.ivEmpty = finder.castView(view, R.id.iv_empty_refresh, "field 'ivEmpty'", ImageView.class);
    ivEmptyRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.refreshEvent();
      }
    });
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.onLoadLayout = finder.findRequiredViewAsType(source, R.id.onLoadLayout, "field 'onLoadLayout'", SmartRefreshLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.ban, "field 'banner'", Banner.class);
    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", MaterialSearchView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.empty = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.refreshLayout = null;
    target.onLoadLayout = null;
    target.banner = null;
    target.searchView = null;

    // The listener captures target, so it is detached before the binding drops its own reference.
    ivEmptyRefresh.setOnClickListener(null);
    ivEmptyRefresh = null;

    this.target = null;
  }
}
