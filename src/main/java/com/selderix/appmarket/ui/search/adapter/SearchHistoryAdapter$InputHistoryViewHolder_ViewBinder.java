package com.selderix.appmarket.ui.search.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder for the row holder. It only creates the binding below, which does the
 * lookups.
 */
public final class SearchHistoryAdapter$InputHistoryViewHolder_ViewBinder implements ViewBinder<SearchHistoryAdapter.InputHistoryViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchHistoryAdapter.InputHistoryViewHolder target,
      Object source) {
    return new SearchHistoryAdapter$InputHistoryViewHolder_ViewBinding<>(target, finder, source);
  }
}
