/*
 * Finds the logo, name, forced-marker, version and download-button views of an AllAppViewHolder
 * and assigns them to its fields; it fails at once if a required view is missing or has another
 * type. The button gets a debouncing click listener that calls downloadProgressEvent. unbind
 * clears the fields and the listener, and can run only once.
 */
package com.selderix.appmarket.ui.appcenter.child.All.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public class AllAppViewHolder_ViewBinding<T extends AllAppViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener after the target's field has been cleared.
   */
  private View downloadProgressView;

  public AllAppViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIsForce = finder.findRequiredViewAsType(source, R.id.tv_is_force, "field 'tvIsForce'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // The description names both the field and the handler, so a missing view reports each of
    // them.
    View view = finder.findRequiredView(source, R.id.download_progress, "field 'progressButton' and method 'downloadProgressEvent'");
    target.progressButton = finder.castView(view, R.id.download_progress, "field 'progressButton'", AnimDownloadProgressButton.class);
    downloadProgressView = view;
    // ButterKnife's debouncing listener filters repeated clicks before downloadProgressEvent runs
    // its own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadProgressEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAppLogo = null;
    target.tvName = null;
    target.tvIsForce = null;
    target.tvVersion = null;
    target.progressButton = null;

    downloadProgressView.setOnClickListener(null);
    downloadProgressView = null;

    this.target = null;
  }
}
