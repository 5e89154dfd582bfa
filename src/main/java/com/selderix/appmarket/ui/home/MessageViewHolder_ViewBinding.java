/*
 * Connects a message row's views to a MessageViewHolder. Four display views are looked up by id.
 * The row container and the delete label also get click listeners, and both route to
 * onViewClicked, which tells them apart by view id. References to the two clickable views are kept
 * so unbind can detach their listeners before it clears the fields.
 */
package com.selderix.appmarket.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class MessageViewHolder_ViewBinding<T extends MessageViewHolder> implements Unbinder {
  protected T target;

  private View llMainView;

  private View tvDeleteMsgView;

  public MessageViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvMsgTitle = finder.findRequiredViewAsType(source, R.id.tv_msg_title, "field 'tvMsgTitle'", TextView.class);
    target.tvMsgContent = finder.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.ivMsgReadStatus = finder.findRequiredViewAsType(source, R.id.iv_msg_read_status, "field 'ivMsgReadStatus'", ImageView.class);
    target.tvMsgTime = finder.findRequiredViewAsType(source, R.id.tv_msg_time, "field 'tvMsgTime'", TextView.class);
    View view;
    // The view is fetched once, so the same instance is cast for the field and given the listener.
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain' and method 'onViewClicked'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    llMainView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open two
    // detail screens or two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete_msg, "field 'tvDeleteMsg' and method 'onViewClicked'");
    target.tvDeleteMsg = finder.castView(view, R.id.tv_delete_msg, "field 'tvDeleteMsg'", TextView.class);
    tvDeleteMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMsgTitle = null;
    target.tvMsgContent = null;
    target.ivMsgReadStatus = null;
    target.tvMsgTime = null;
    target.llMain = null;
    target.tvDeleteMsg = null;

    // The listeners are removed so the views no longer call back into the holder once the bindings
    // are cleared.
    llMainView.setOnClickListener(null);
    llMainView = null;
    tvDeleteMsgView.setOnClickListener(null);
    tvDeleteMsgView = null;

    this.target = null;
  }
}
