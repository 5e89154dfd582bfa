// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.api.RefreshLayout, the
// interface handed to the refresh / load-more listeners. Implemented by SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    /** Ends the refreshing state after {@code delayed} ms (header slides back). */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the loading-more state soon (footer slides back). */
    RefreshLayout finishLoadMore();

    /** Ends the loading-more state after {@code delayed} ms. */
    RefreshLayout finishLoadMore(int delayed);
}
