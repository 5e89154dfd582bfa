/*
 * Creates a SearchActivity_ViewBinding for the target, so binding and later unbinding both go
 * through the returned Unbinder.
 */
package com.selderix.appmarket.ui.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchActivity_ViewBinder implements ViewBinder<SearchActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchActivity target, Object source) {
    return new SearchActivity_ViewBinding<>(target, finder, source);
  }
}
