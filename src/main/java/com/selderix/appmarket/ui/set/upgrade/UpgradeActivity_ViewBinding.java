/*
 * Wires UpgradeActivity's list, empty layout and empty text, and sends clicks on the back view to
 * backEvent, while unbind clears each field and the listener. Every lookup is required, so a
 * missing id fails at bind time.
 */
package com.selderix.appmarket.ui.set.upgrade;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class UpgradeActivity_ViewBinding<T extends UpgradeActivity> implements Unbinder {
  protected T target;

  /**
   * This is held only so that unbind can detach the back view's click listener.
   */
  private View view2131296367;

  public UpgradeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerview'", RecyclerView.class);
    target.empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view2131296367 = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
    // The listener is debounced, so quick repeat taps on back reach backEvent once.
    view2131296367.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerview = null;
    target.empty = null;
    target.tvEmpty = null;

    view2131296367.setOnClickListener(null);
    view2131296367 = null;

    this.target = null;
  }
}
