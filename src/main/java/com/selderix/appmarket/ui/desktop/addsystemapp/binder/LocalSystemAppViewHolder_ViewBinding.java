/*
 * Wires LocalSystemAppViewHolder to its item view. The constructor requires the logo, name,
 * position and button views to exist by id with the given types, and stores them in the holder's
 * package-visible fields. The button gets a debouncing listener that calls onAddOrRemoveApp.
 * unbind reverses all of this and can run only once.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp.binder;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class LocalSystemAppViewHolder_ViewBinding<T extends LocalSystemAppViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the holder's button field is cleared.
   */
  private View btnChoiceSystemAppView;

  public LocalSystemAppViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    // The button is found once as a plain View, which serves both the typed field and the
    // listener.
    View view = finder.findRequiredView(source, R.id.btn_choice_system_app, "field 'btnChoiceSystemApp' and method 'onAddOrRemoveApp'");
    target.btnChoiceSystemApp = finder.castView(view, R.id.btn_choice_system_app, "field 'btnChoiceSystemApp'", Button.class);
    btnChoiceSystemAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddOrRemoveApp(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAppLogo = null;
    target.tvName = null;
    target.tvPosition = null;
    target.btnChoiceSystemApp = null;

    btnChoiceSystemAppView.setOnClickListener(null);
    btnChoiceSystemAppView = null;


    this.target = null;
  }
}
