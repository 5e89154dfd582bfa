/*
 * Wires a MessageAdapter.ViewHolder to its item layout: the constructor looks up each required
 * view by id, stores it into the holder's fields, and routes ll_main clicks to onViewClicked.
 * unbind reverses this and may be called only once.
 */
package com.selderix.appmarket.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class MessageAdapter$ViewHolder_ViewBinding<T extends MessageAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the click listener after target.llMain has been nulled.
   */
  private View llMainView;

  public MessageAdapter$ViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvMsgTitle = finder.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = finder.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.ivMsgReadStatus = finder.findRequiredViewAsType(source, R.id.iv_msg_read_status, "field 'ivMsgReadStatus'", ImageView.class);
    target.tvMsgTime = finder.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    // Looked up untyped first because the same view serves both the llMain field and the click
    // listener.
    View view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain' and method 'onViewClicked'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    llMainView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding them to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDeleteMsg = finder.findRequiredViewAsType(source, R.id.tv_delete_msg, "field 'tvDeleteMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.ivMsgReadStatus = null;
    target.tvMsgTime = null;
    target.llMain = null;
    target.tvDeleteMsg = null;

    llMainView.setOnClickListener(null);
    llMainView = null;

    this.target = null;
  }
}
