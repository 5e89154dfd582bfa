/*
 * ButterKnife entry point that binds a MessageViewHolder by building its view binding, which is
 * returned as the unbinder.
 */
package com.selderix.appmarket.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageViewHolder_ViewBinder implements ViewBinder<MessageViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MessageViewHolder target, Object source) {
    return new MessageViewHolder_ViewBinding<>(target, finder, source);
  }
}
