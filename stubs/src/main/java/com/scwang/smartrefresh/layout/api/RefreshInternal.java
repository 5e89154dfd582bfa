// Stand-in for SmartRefreshLayout 1.1.x: com.scwang.smartrefresh.layout.api.RefreshInternal, what
// SmartRefreshLayout tells its header and footer views while the user pulls and while it works.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

public interface RefreshInternal {

    /** The view the layout puts above (header) or below (footer) its content. */
    @NonNull
    View getView();

    /**
     * The header/footer moved. {@code percent} is offset / height: 1 or more means releasing now
     * starts the refresh or load.
     */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /** Refreshing / loading started. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** Refreshing / loading ended; returns how long (ms) to keep showing the result. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
