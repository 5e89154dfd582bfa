// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.api.RefreshHeader, the
// type SmartRefreshLayout.setRefreshHeader takes.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}
