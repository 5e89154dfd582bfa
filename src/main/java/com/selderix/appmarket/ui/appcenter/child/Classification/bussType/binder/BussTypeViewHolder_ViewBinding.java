/*
 * Binds the views of one list row to the fields of a BussTypeViewHolder and sends clicks on the
 * download progress button to the holder's downloadProgressEvent method. The constructor looks up
 * each view under the source by id and fails at once if a view is absent or of the wrong type.
 * unbind clears every field and the click listener, and it can run only once for each binding.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType.binder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public class BussTypeViewHolder_ViewBinding<T extends BussTypeViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener after the target's progressButton field has
   * been nulled.
   */
  private View downloadProgressView;

  public BussTypeViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivAppLogo = finder.findRequiredViewAsType(source, R.id.iv_app_logo, "field 'ivAppLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIsForce = finder.findRequiredViewAsType(source, R.id.tv_is_force, "field 'tvIsForce'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvAppSize = finder.findRequiredViewAsType(source, R.id.tv_appsize, "field 'tvAppSize'", TextView.class);
    // One lookup serves both the progressButton field and the click handler, so the error
    // description names both of them.
    View view = finder.findRequiredView(source, R.id.download_progress, "field 'progressButton' and method 'downloadProgressEvent'");
    target.progressButton = finder.castView(view, R.id.download_progress, "field 'progressButton'", AnimDownloadProgressButton.class);
    downloadProgressView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.downloadProgressEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAppLogo = null;
    target.tvName = null;
    target.tvIsForce = null;
    target.tvVersion = null;
    target.tvAppSize = null;
    target.progressButton = null;

    // The listener is removed before the reference is dropped, so the view can no longer call into
    // the released holder.
    downloadProgressView.setOnClickListener(null);
    downloadProgressView = null;

    this.target = null;
  }
}
