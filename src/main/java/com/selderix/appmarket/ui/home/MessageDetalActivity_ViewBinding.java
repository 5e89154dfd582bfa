/*
 * Finds the time and content text views in the source and assigns them to the detail activity.
 * unbind nulls both and rejects a second call.
 */
package com.selderix.appmarket.ui.home;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class MessageDetalActivity_ViewBinding<T extends MessageDetalActivity> implements Unbinder {
  protected T target;

  public MessageDetalActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, so a mismatched
    // layout fails as soon as the binding runs.
    target.tvMsgTimeDetail = finder.findRequiredViewAsType(source, R.id.tv_msg_time_detail, "field 'tvMsgTimeDetail'", TextView.class);
    target.tvMsgContentDetail = finder.findRequiredViewAsType(source, R.id.tv_msg_content_detail, "field 'tvMsgContentDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsgTimeDetail = null;
    target.tvMsgContentDetail = null;

    this.target = null;
  }
}
