package com.selderix.appmarket.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife entry point for MessageAdapter.ViewHolder: bind returns a new ViewBinding that
 * fills the holder's view fields.
 */
public final class MessageAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MessageAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MessageAdapter.ViewHolder target, Object source) {
    return new MessageAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
