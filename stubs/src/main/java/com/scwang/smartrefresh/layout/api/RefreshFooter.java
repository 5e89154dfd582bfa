// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.api.RefreshFooter, the
// type SmartRefreshLayout.setRefreshFooter takes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
