// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.listener.OnRefreshListener.
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    /** The user pulled down far enough and let go; call finishRefresh when done. */
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
