// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.header.MaterialHeader): the
// Material-style refresh header, a white disc with an arc that grows while the user pulls and
// spins while refreshing. Drawn in code.
package com.scwang.smartrefresh.header;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final SpinnerView mSpinner;
    private ValueAnimator mSpinAnimator;

    public MaterialHeader(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int size = (int) (40 * density + 0.5f);
        mSpinner = new SpinnerView(context);
        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.WHITE);
        mSpinner.setBackground(disc);
        mSpinner.setElevation(4 * density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.CENTER);
        addView(mSpinner, lp);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (mSpinAnimator != null) {
            return;
        }
        float p = Math.min(1f, percent);
        mSpinner.sweep = 20 + 250 * p;
        mSpinner.setRotation(percent * 180);
        mSpinner.setAlpha(0.3f + 0.7f * p);
        mSpinner.invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mSpinner.sweep = 270;
        mSpinner.setAlpha(1f);
        mSpinAnimator = ValueAnimator.ofFloat(0, 360);
        mSpinAnimator.setDuration(900);
        mSpinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mSpinAnimator.setInterpolator(new LinearInterpolator());
        mSpinAnimator.addUpdateListener(a -> mSpinner.setRotation((Float) a.getAnimatedValue()));
        mSpinAnimator.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Only the spinning stops here, so the disc stays at full size while the layout slides
        // back. The library's MaterialHeader also scales its circle down to nothing when it
        // finishes.
        stopSpinning();
        return 0;
    }

    private void stopSpinning() {
        if (mSpinAnimator != null) {
            mSpinAnimator.cancel();
            mSpinAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopSpinning();
        super.onDetachedFromWindow();
    }

    /** The disc's arc. */
    private static class SpinnerView extends View {
        float sweep = 20;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mArc = new RectF();

        SpinnerView(Context context) {
            super(context);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setColor(0xFF2196F3);
            mPaint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float inset = getWidth() * 0.28f;
            mArc.set(inset, inset, getWidth() - inset, getHeight() - inset);
            canvas.drawArc(mArc, -90, sweep, false, mPaint);
        }
    }
}
