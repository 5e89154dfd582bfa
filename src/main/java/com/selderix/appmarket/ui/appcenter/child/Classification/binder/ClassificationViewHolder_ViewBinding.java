/*
 * Looks up the icon and name views in the given source and stores them on the holder; unbind nulls
 * them again.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.binder;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class ClassificationViewHolder_ViewBinding<T extends ClassificationViewHolder> implements Unbinder {
  protected T target;

  public ClassificationViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the row
    // layout must contain both ids with these view types.
    target.ivClassificationIcon = finder.findRequiredViewAsType(source, R.id.iv_classification_icon, "field 'ivClassificationIcon'", ImageView.class);
    target.tvClassificationName = finder.findRequiredViewAsType(source, R.id.tv_classification_name, "field 'tvClassificationName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivClassificationIcon = null;
    target.tvClassificationName = null;

    this.target = null;
  }
}
