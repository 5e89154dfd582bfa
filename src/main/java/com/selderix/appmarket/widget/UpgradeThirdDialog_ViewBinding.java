/*
 * Binds UpgradeThirdDialog's logo, name, size and version fields to its layout, and routes the
 * cancel, open and upgrade views to their handler methods through debounced click listeners.
 * unbind nulls the fields, detaches the three listeners and then drops the dialog, and it throws
 * if called a second time.
 */
package com.selderix.appmarket.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class UpgradeThirdDialog_ViewBinding<T extends UpgradeThirdDialog> implements Unbinder {
  protected T target;

  private View cancleView;

  private View openView;

  private View upgradeView;

  public UpgradeThirdDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the described field if the id is missing or
    // the view has another type.
    target.logo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'logo'", ImageView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.size = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'size'", TextView.class);
    target.version = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'version'", TextView.class);
    // The three clickable views are bound only for their methods, not to fields. They are kept so
    // that unbind can clear their listeners.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'cancleEvent'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_open, "method 'openEvent'");
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_upgrade, "method 'upgradeEvent'");
    upgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upgradeEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.logo = null;
    target.name = null;
    target.size = null;
    target.version = null;

    // Listeners are cleared before the references are dropped, so the views no longer call into
    // the dialog after unbind.
    cancleView.setOnClickListener(null);
    cancleView = null;
    openView.setOnClickListener(null);
    openView = null;
    upgradeView.setOnClickListener(null);
    upgradeView = null;

    this.target = null;
  }
}
