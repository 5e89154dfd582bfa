/*
 * Finds ExitDesktopDialog's PasswordView, EditText and TextViews in the inflated layout, assigns
 * them to the dialog's fields and wires the cancel and exit views to cancleEvent and exitEvent.
 * The two clickable views are kept so unbind can remove their listeners. unbind then sets every
 * view field of the dialog to null.
 */
package com.selderix.appmarket.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class ExitDesktopDialog_ViewBinding<T extends ExitDesktopDialog> implements Unbinder {
  protected T target;

  private View cancleView;

  private View exitView;

  public ExitDesktopDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so the layout
    // must hold both the PasswordView and the EditText even though only one is visible.
    target.passwordView = finder.findRequiredViewAsType(source, R.id.passwordView, "field 'passwordView'", PasswordView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etExitPsw = finder.findRequiredViewAsType(source, R.id.et_exit_psw, "field 'etExitPsw'", EditText.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'cancleEvent'");
    target.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'exitEvent'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    exitView = view;
    // This listener also fires for the performClick in the PasswordView Enter callback, so Enter
    // and a tap both go through exitEvent.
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

    target.passwordView = null;
    target.tvTitle = null;
    target.etExitPsw = null;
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
