/*
 * Finds the row's views by id, stores them in the DownloadingViewHolder's fields and routes clicks
 * on the progress button to downloadStatusEvent. unbind reverses all of this.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading.binder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public class DownloadingViewHolder_ViewBinding<T extends DownloadingViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still remove the click listener after the holder's field has been
   * cleared.
   */
  private View downloadProgressView;

  public DownloadingViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, and the message
    // names the field.
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvSpeed = finder.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    View view = finder.findRequiredView(source, R.id.download_progress, "field 'progressButton' and method 'downloadStatusEvent'");
    target.progressButton = finder.castView(view, R.id.download_progress, "field 'progressButton'", AnimDownloadProgressButton.class);
    downloadProgressView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, in addition to the
    // holder's own AntiShake check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.downloadStatusEvent(clicked);
      }
    });
    target.box = finder.findRequiredViewAsType(source, R.id.item_choice, "field 'box'", CheckBox.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPosition = null;
    target.ivAppLogo = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvSpeed = null;
    target.progressButton = null;
    target.box = null;

    downloadProgressView.setOnClickListener(null);
    downloadProgressView = null;

    this.target = null;
  }
}
