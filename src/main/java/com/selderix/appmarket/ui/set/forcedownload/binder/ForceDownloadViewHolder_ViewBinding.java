/*
 * Butter Knife binding for ForceDownloadViewHolder. The constructor looks up four text views, the
 * logo image and the download button by id and writes them into the holder's package-visible
 * fields. It also sends button clicks to downloadProgressEvent. unbind clears those fields and the
 * click listener and may run only once.
 */
package com.selderix.appmarket.ui.set.forcedownload.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public class ForceDownloadViewHolder_ViewBinding<T extends ForceDownloadViewHolder> implements Unbinder {
  protected T target;

  private View downloadProgressView;

  public ForceDownloadViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The descriptions passed in name the field, for use in the error raised when the view is
    // missing or has the wrong type.
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvSize = finder.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    View view;
    // The view is kept in downloadProgressView so unbind can remove its click listener after the
    // holder's field is cleared.
    view = finder.findRequiredView(source, R.id.download_progress, "field 'progressButton' and method 'downloadProgressEvent'");
    target.progressButton = finder.castView(view, R.id.download_progress, "field 'progressButton'", AnimDownloadProgressButton.class);
    downloadProgressView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one tap cannot restart a download twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.downloadProgressEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPosition = null;
    target.tvName = null;
    target.tvVersion = null;
    target.tvSize = null;
    target.ivAppLogo = null;
    target.progressButton = null;

    downloadProgressView.setOnClickListener(null);
    downloadProgressView = null;

    this.target = null;
  }
}
