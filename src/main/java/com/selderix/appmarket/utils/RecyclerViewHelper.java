/*
 * Sets up a RecyclerView as a vertical or horizontal list, a grid or a staggered grid. Each method
 * also installs DefaultItemAnimator to animate item adds and removals. Each call replaces the
 * view's current layout manager and animator.
 */
package com.selderix.appmarket.utils;

import android.content.Context;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Helper class initialize RecyclerView
 * 设置布局管理器和默认item添加移除动画效果
 */

public class RecyclerViewHelper {
    /**
     * Throwing here blocks instantiation even through reflection, so the class stays a purely
     * static helper.
     */
    private RecyclerViewHelper() {
        throw new RuntimeException("RecyclerViewHelper cannot be initialized!");
    }

    /**
     * vertical LinearLayoutManager init
     *
     * @param context
     * @param mRecyclerView
     */
    public static void initRecyclerViewV(Context context, RecyclerView mRecyclerView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * vertical LinearLayoutManager init for a RecyclerView nested in a scrolling parent
     *
     * @param context
     * @param mRecyclerView
     */
    public static void initRecyclerViewV1(Context context, RecyclerView mRecyclerView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        // Auto-measure lets the list size itself to its content. This is needed when a scrolling
        // parent, rather than the list, decides the height.
        mLayoutManager.setAutoMeasureEnabled(true);

        mRecyclerView.setLayoutManager(mLayoutManager);
        // Turning nested scrolling off hands all scrolling to the enclosing parent.
        // setHasFixedSize(false) makes the list re-measure when its adapter contents change.
        // Turning focus off keeps the list from taking focus away from the parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setFocusable(false);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Landscape Linearlayoutmanager initialization
     *
     * @param mContext
     * @param mRecyclerView
     */
    public static void initRecyclerViewH(Context mContext, RecyclerView mRecyclerView) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * vertical GridLayoutManager init
     *
     * @param mContext
     * @param mRecyclerView
     * @param columns
     */
    public static void initRecyclerViewG(Context mContext, RecyclerView mRecyclerView, int columns) {
        // columns is the span count, and the final false keeps items in normal top-to-bottom
        // order. With columns = 3, for example, items 0, 1 and 2 fill the first row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, columns, OrientationHelper.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());//添加item移除添加的默认动画
    }

    /**
     * StaggeredGridLayoutManager vertical grid layout initializer
     *
     * @param mRecyclerView
     * @param columns
     */
    public static void initRecyclerViewSV(RecyclerView mRecyclerView, int columns) {
        // Each column here stacks items of differing heights on its own, unlike the aligned rows
        // of the grid, and no Context is needed.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(columns, OrientationHelper.VERTICAL));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());//添加item移除添加的默认动画
    }

}
