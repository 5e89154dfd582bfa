/*
 * ButterKnife binding that wires ForceDownloadActivity's views from the layout and routes clicks
 * on the back button to backEvent. The constructor assigns each field from a required view lookup,
 * and unbind reverses that by clearing the fields and the click listener.
 */
package com.selderix.appmarket.ui.set.forcedownload;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class ForceDownloadActivity_ViewBinding<T extends ForceDownloadActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ForceDownloadActivity_ViewBinding(final T target, Finder finder, Object source) {

    this.target = target;

    // Each lookup is required and typed, so a missing ID or a view of another class fails here
    // rather than leaving a null field.
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = finder.findRequiredViewAsType(source, R.id.iv_empty_force, "field 'ivEmpty'", ImageView.class);
    backView = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.empty = null;
    target.tvEmpty = null;
    target.ivEmpty = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
