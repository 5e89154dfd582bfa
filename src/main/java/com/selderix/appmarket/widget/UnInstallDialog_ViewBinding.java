/*
 * Wires the cancel and uninstall views of an UnInstallDialog to its cancleEvent and exitEvent
 * methods through debounced click listeners. It keeps those views so that unbind can detach the
 * listeners and drop the dialog reference.
 */
package com.selderix.appmarket.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class UnInstallDialog_ViewBinding<T extends UnInstallDialog> implements Unbinder {
  protected T target;

  private View cancleView;

  private View exitView;

  public UnInstallDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error that quotes this description if the layout lacks the
    // id, so both ids must exist in the source.
    view = finder.findRequiredView(source, R.id.tv_cancle, "method 'cancleEvent'");
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_uninstall, "method 'exitEvent'");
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
    // A second call throws, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    cancleView.setOnClickListener(null);
    cancleView = null;
    exitView.setOnClickListener(null);
    exitView = null;

    target = null;
  }
}
