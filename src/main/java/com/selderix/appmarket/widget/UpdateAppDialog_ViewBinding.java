/*
 * Binds UpdateAppDialog's annotated fields to the views in its inflated layout. Clicks on the
 * negative and positive buttons go to clickEvent, which tells them apart by id. The two clickable
 * views are kept here so that unbind can detach their listeners. unbind also nulls every bound
 * field on the dialog, then the dialog reference.
 */
package com.selderix.appmarket.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public class UpdateAppDialog_ViewBinding<T extends UpdateAppDialog> implements Unbinder {
  protected T target;

  private View checkUpdateNegativeView;

  private View checkUpdatePositiveView;

  public UpdateAppDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view isn't of the given class, and the quoted
    // description names the field in that error.
    target.checkUpdateImage = finder.findRequiredViewAsType(source, R.id.check_update_image, "field 'checkUpdateImage'", ImageView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.checkUpdateVersionCode = finder.findRequiredViewAsType(source, R.id.check_update_version_code, "field 'checkUpdateVersionCode'", TextView.class);
    target.checkUpdateVersionSize = finder.findRequiredViewAsType(source, R.id.check_update_version_size, "field 'checkUpdateVersionSize'", TextView.class);
    target.checkUpdateVersionLog = finder.findRequiredViewAsType(source, R.id.check_update_version_log, "field 'checkUpdateVersionLog'", TextView.class);
    // Each button is found once, cast for its field and used as the click source, so the field and
    // the listener refer to the same view.
    view = finder.findRequiredView(source, R.id.check_update_negative, "field 'checkUpdateNegative' and method 'clickEvent'");
    target.checkUpdateNegative = finder.castView(view, R.id.check_update_negative, "field 'checkUpdateNegative'", TextView.class);
    checkUpdateNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because clickEvent switches on its id.
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.check_update_positive, "field 'checkUpdatePositive' and method 'clickEvent'");
    target.checkUpdatePositive = finder.castView(view, R.id.check_update_positive, "field 'checkUpdatePositive'", TextView.class);
    checkUpdatePositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.checkUpdateProgressBar = finder.findRequiredViewAsType(source, R.id.check_update_progress, "field 'checkUpdateProgressBar'", AnimDownloadProgressButton.class);
  }

  @Override
  public void unbind() {
    // A second call throws, because this.target is nulled at the end. Afterwards the dialog's view
    // fields are null, so its methods that touch them must not run.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.checkUpdateImage = null;
    target.tvTitle = null;
    target.checkUpdateVersionCode = null;
    target.checkUpdateVersionSize = null;
    target.checkUpdateVersionLog = null;
    target.checkUpdateNegative = null;
    target.checkUpdatePositive = null;
    target.checkUpdateProgressBar = null;

    checkUpdateNegativeView.setOnClickListener(null);
    checkUpdateNegativeView = null;
    checkUpdatePositiveView.setOnClickListener(null);
    checkUpdatePositiveView = null;

    this.target = null;
  }
}
