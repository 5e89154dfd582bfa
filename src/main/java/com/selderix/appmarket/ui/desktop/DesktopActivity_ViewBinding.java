/*
 * Looks up DesktopActivity's views by resource id, writes them into its fields and wires two
 * callbacks: a debounced click on the add-system-app icon to onViewClicked and page selection on
 * the pager to onPageSelected. The constructor does all binding at once. The kept view and
 * listener references let unbind detach exactly what it attached. unbind works once; a second call
 * throws IllegalStateException because target has already been cleared.
 */
package com.selderix.appmarket.ui.desktop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class DesktopActivity_ViewBinding<T extends DesktopActivity> implements Unbinder {
  protected T target;

  private View ivAddSystemAppView;

  private View viewpagerDesktopView;

  private ViewPager.OnPageChangeListener viewpagerDesktopOnPageChangeListener;

  public DesktopActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.iv_add_system_app, "field 'ivAddSystemApp' and method 'onViewClicked'");
    target.ivAddSystemApp = finder.castView(view, R.id.iv_add_system_app, "field 'ivAddSystemApp'", ImageView.class);
    ivAddSystemAppView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap opens AddSystemAppActivity
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerViewDesktopSystemApp = finder.findRequiredViewAsType(source, R.id.recyclerView_desktop_system_app, "field 'recyclerViewDesktopSystemApp'", RecyclerView.class);
    target.recyclerviewBanner = finder.findRequiredViewAsType(source, R.id.recyclerview_banner, "field 'recyclerviewBanner'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.viewpager_desktop, "field 'viewpagerDesktop' and method 'onPageSelected'");
    target.viewpagerDesktop = finder.castView(view, R.id.viewpager_desktop, "field 'viewpagerDesktop'", ViewPager.class);
    viewpagerDesktopView = view;
    // Only page selection is forwarded; scroll and scroll-state events are left empty.
    viewpagerDesktopOnPageChangeListener = new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override
      public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }

      @Override
      public void onPageScrollStateChanged(int p0) {
      }
    };
    ((ViewPager) view).addOnPageChangeListener(viewpagerDesktopOnPageChangeListener);
    target.llCirclePageIdicator = finder.findRequiredViewAsType(source, R.id.ll_circle_page_idicator, "field 'llCirclePageIdicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after target was set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAddSystemApp = null;
    target.recyclerViewDesktopSystemApp = null;
    target.recyclerviewBanner = null;
    target.viewpagerDesktop = null;
    target.llCirclePageIdicator = null;

    // Listeners are detached so the views no longer call back into an activity whose fields are
    // now null.
    ivAddSystemAppView.setOnClickListener(null);
    ivAddSystemAppView = null;

    ((ViewPager) viewpagerDesktopView).removeOnPageChangeListener(viewpagerDesktopOnPageChangeListener);
    viewpagerDesktopOnPageChangeListener = null;
    viewpagerDesktopView = null;

    this.target = null;
  }
}
