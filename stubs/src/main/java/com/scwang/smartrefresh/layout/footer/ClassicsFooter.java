// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout.footer.ClassicsFooter):
// the classic load-more footer, a small spinner and a line of text ("pull up to load more",
// "release to load more", "loading...", "load finished"), in Chinese on a Chinese locale.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Locale;

public class ClassicsFooter extends LinearLayout implements RefreshFooter {

    private final TextView mTitleText;
    private final ProgressBar mProgress;
    private final String mTextPulling;
    private final String mTextRelease;
    private final String mTextLoading;
    private final String mTextFinish;
    private boolean mLoading;

    public ClassicsFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        boolean zh = locale != null && "zh".equals(locale.getLanguage());
        mTextPulling = zh ? "上拉加载更多" : "Pull up to load more";
        mTextRelease = zh ? "释放立即加载" : "Release to load more";
        mTextLoading = zh ? "正在加载..." : "Loading...";
        mTextFinish = zh ? "加载完成" : "Load finished";

        int size = (int) (20 * density + 0.5f);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        mProgress.setVisibility(GONE);
        LayoutParams plp = new LayoutParams(size, size);
        plp.rightMargin = (int) (10 * density + 0.5f);
        addView(mProgress, plp);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(16);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setText(mTextPulling);
        addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (isDragging && !mLoading) {
            mTitleText.setText(percent >= 1f ? mTextRelease : mTextPulling);
        }
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mLoading = true;
        mTitleText.setText(mTextLoading);
        mProgress.setVisibility(VISIBLE);
    }

    /**
     * The success flag is ignored in this stub, so the footer shows the finished text even after a
     * failed load, and 0 is returned, so the result is not held on screen; the library's footer
     * shows a failure text when success is false and returns a finish duration.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mLoading = false;
        mProgress.setVisibility(GONE);
        mTitleText.setText(mTextFinish);
        return 0;
    }
}
