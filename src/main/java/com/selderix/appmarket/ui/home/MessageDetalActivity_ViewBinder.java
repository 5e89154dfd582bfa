/*
 * ButterKnife entry point that binds a MessageDetalActivity by building its view binding, which is
 * returned as the unbinder.
 */
package com.selderix.appmarket.ui.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageDetalActivity_ViewBinder implements ViewBinder<MessageDetalActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageDetalActivity target, Object source) {
    return new MessageDetalActivity_ViewBinding<>(target, finder, source);
  }
}
