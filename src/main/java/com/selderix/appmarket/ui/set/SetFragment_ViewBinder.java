package com.selderix.appmarket.ui.set;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Entry ButterKnife.bind uses for SetFragment. All work happens in SetFragment_ViewBinding.
 */
public final class SetFragment_ViewBinder implements ViewBinder<SetFragment> {
  @Override
  public Unbinder bind(Finder finder, SetFragment target, Object source) {
    return new SetFragment_ViewBinding<>(target, finder, source);
  }
}
