/*
 * Assigns the message list and the empty-state layout found in the source to the activity's
 * fields. unbind clears both fields.
 */
package com.selderix.appmarket.ui.home;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  public MessageActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mlistView = finder.findRequiredViewAsType(source, R.id.lv_message, "field 'mlistView'", ListView.class);
    target.llNoMsg = finder.findRequiredViewAsType(source, R.id.ll_no_msg, "field 'llNoMsg'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mlistView = null;
    target.llNoMsg = null;

    this.target = null;
  }
}
