/*
 * Looks up CommonDialog's three TextViews in the inflated layout, stores them in the dialog's
 * fields and sends clicks on the cancel and confirm views to cancleEvent and exitEvent. The two
 * clicked views are kept so unbind can detach their listeners, and unbind then clears every
 * reference.
 */
package com.selderix.appmarket.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class CommonDialog_ViewBinding<T extends CommonDialog> implements Unbinder {
  protected T target;

  private View cancleView;

  private View exitView;

  public CommonDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type, and names the
    // field in the message.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'cancleEvent'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap calls cancleEvent at most
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'exitEvent'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvCancle = null;
    target.tvExit = null;

    cancleView.setOnClickListener(null);
    cancleView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    this.target = null;
  }
}
