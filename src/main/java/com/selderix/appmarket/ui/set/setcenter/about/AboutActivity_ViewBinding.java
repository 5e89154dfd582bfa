/*
 * Wires the back and check-new-version views to AboutActivity's backEvent and checkNewVersion
 * methods. It keeps both views so that unbind can remove their listeners and drop every reference.
 */
package com.selderix.appmarket.ui.set.setcenter.about;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class AboutActivity_ViewBinding<T extends AboutActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View checkNewVersionView;

  public AboutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if source has no view with this id. The string names the bound method
    // for that error message.
    view = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
    backView = view;
    // The debouncing listener drops a click that arrives too soon after another bound click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_check_new_version, "method 'checkNewVersion'");
    checkNewVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkNewVersion();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    backView.setOnClickListener(null);
    backView = null;
    checkNewVersionView.setOnClickListener(null);
    checkNewVersionView = null;

    this.target = null;
  }
}
