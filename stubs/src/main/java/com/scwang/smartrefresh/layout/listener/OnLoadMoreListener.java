// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.listener.OnLoadMoreListener.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    /** The user pulled up at the end of the content and let go; call finishLoadMore when done. */
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
