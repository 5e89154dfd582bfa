/*
 * Connects the fragment's four view fields to the views with matching ids in the inflated layout,
 * and clears those fields again on unbind.
 */
package com.selderix.appmarket.ui.appmanager.child.installed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class InstalledFragment_ViewBinding<T extends InstalledFragment> implements Unbinder {
  protected T target;

  public InstalledFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is missing or
    // the view has another type. A layout without any of these ids therefore stops binding at
    // once.
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerView2, "field 'mRecyclerview'", RecyclerView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'content'", LinearLayout.class);
    target.empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.content = null;
    target.empty = null;
    target.tvEmpty = null;

    // Dropping the reference to the fragment here is what makes a repeated unbind detectable.
    this.target = null;
  }
}
