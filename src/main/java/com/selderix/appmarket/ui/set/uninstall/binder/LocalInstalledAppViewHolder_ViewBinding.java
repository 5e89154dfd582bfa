/*
 * Wires the row's views into a LocalInstalledAppViewHolder and connects the uninstall button to
 * unInstallAppEvent, and unbind reverses every assignment. Each view lookup is required, so a
 * layout that lacks any of these ids fails while binding.
 */
package com.selderix.appmarket.ui.set.uninstall.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class LocalInstalledAppViewHolder_ViewBinding<T extends LocalInstalledAppViewHolder> implements Unbinder {
  protected T target;

  /**
   * This is kept so that unbind can remove the click listener from the uninstall button.
   */
  private View view2131296396;

  public LocalInstalledAppViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view2131296396 = finder.findRequiredView(source, R.id.btn_uninstall_app, "method 'unInstallAppEvent'");
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap opens one confirm
    // dialog.
    view2131296396.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unInstallAppEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAppLogo = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvPosition = null;

    view2131296396.setOnClickListener(null);
    view2131296396 = null;

    this.target = null;
  }
}
