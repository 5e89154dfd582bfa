/*
 * Fills AppCenterFragment's tab layout and pager fields from the given source and routes clicks on
 * the search view to searchEvent. unbind reverses all of it. Every lookup is required, so a
 * missing view stops binding with an error instead of leaving a null field.
 */
package com.selderix.appmarket.ui.appcenter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SlidingTabLayout;
import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.NoScrollViewPager;

public class AppCenterFragment_ViewBinding<T extends AppCenterFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the search view.
   */
  private View view2131296799;

  public AppCenterFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.download_status_tab, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
    view = finder.findRequiredView(source, R.id.search, "method 'searchEvent'");
    view2131296799 = view;
    // The debouncing listener keeps a fast double tap from calling searchEvent twice.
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
    // A second call to unbind fails here, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    view2131296799.setOnClickListener(null);
    view2131296799 = null;

    this.target = null;
  }
}
