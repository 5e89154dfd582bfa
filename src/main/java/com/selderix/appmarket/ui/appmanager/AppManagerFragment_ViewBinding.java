/*
 * Binds the tab layout and pager views of an AppManagerFragment, and sends clicks on the search
 * view to its searchEvent method. A view that is absent or of the wrong type causes an error at
 * bind time. unbind clears both fields, detaches the search listener and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.selderix.appmarket.ui.appmanager;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SegmentTabLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.NoScrollViewPager;

public class AppManagerFragment_ViewBinding<T extends AppManagerFragment> implements Unbinder {
  protected T target;

  /**
   * The search view has no field on the fragment, so it is held here only so unbind can remove its
   * listener.
   */
  private View searchView;

  public AppManagerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.download_status_tab, "field 'mTabLayout'", SegmentTabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    // Only the method is named in the error text, because the fragment keeps no field for this
    // view.
    View view = finder.findRequiredView(source, R.id.search, "method 'searchEvent'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.searchEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target marks a binding that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    searchView.setOnClickListener(null);
    searchView = null;

    this.target = null;
  }
}
