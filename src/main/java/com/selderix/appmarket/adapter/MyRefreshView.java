/*
 * Limits a SmartRefreshLayout to at most two-fifths of the display height by replacing the height
 * spec in onMeasure, recomputed from the window's display metrics on each pass.
 */
package com.selderix.appmarket.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRefreshView extends SmartRefreshLayout {
    Context mContext;

    public MyRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置最大高度
        try {
            int height;
            Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
            DisplayMetrics metric = new DisplayMetrics();
            display.getMetrics(metric);
            // For example, a 1920-pixel-tall display gives 1920 * 2 / 5 = 768 pixels.
            height = (int) ((metric.heightPixels * 2) / 5);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
