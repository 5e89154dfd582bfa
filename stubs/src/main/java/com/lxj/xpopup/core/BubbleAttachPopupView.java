// Stand-in for XPopup 2.x (com.lxj.xpopup.core.BubbleAttachPopupView): a speech-bubble popup with
// the subclass's layout (getImplLayoutId) inside, shown next to the builder's atView: below it
// with the arrow pointing up, or above it when the anchor sits in the lower half of the screen.
// The bubble (white, rounded, with an arrow of settable width, height and tip radius) is drawn in
// code.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class BubbleAttachPopupView extends BasePopupView {
    private final BubbleLayout mBubble;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        mBubble = new BubbleLayout(context);
        addView(mBubble, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** The layout shown inside the bubble. */
    protected abstract int getImplLayoutId();

    @Override
    protected void initPopupContent() {
        mBubble.removeAllViews();
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), mBubble, true);
    }

    public BubbleAttachPopupView setArrowWidth(int arrowWidth) {
        mBubble.arrowWidth = arrowWidth;
        mBubble.invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int arrowHeight) {
        mBubble.arrowHeight = arrowHeight;
        mBubble.updatePadding();
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int arrowRadius) {
        mBubble.arrowRadius = arrowRadius;
        mBubble.invalidate();
        return this;
    }

    @Override
    protected void doAttach(Window window) {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        measure(MeasureSpec.makeMeasureSpec(dm.widthPixels, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(dm.heightPixels, MeasureSpec.AT_MOST));
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        WindowManager.LayoutParams lp = window.getAttributes();
        // With no anchor this stub just centres the bubble, while the library's attach popups
        // throw an IllegalArgumentException from show() when neither atView nor a touch point was
        // set.
        if (popupInfo == null || popupInfo.atView == null) {
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            return;
        }
        int[] location = new int[2];
        popupInfo.atView.getLocationOnScreen(location);
        int anchorCenterX = location[0] + popupInfo.atView.getWidth() / 2;
        int anchorTop = location[1];
        int anchorBottom = location[1] + popupInfo.atView.getHeight();
        boolean showUp = (anchorTop + anchorBottom) / 2 > dm.heightPixels / 2;
        int x = Math.max(0, Math.min(anchorCenterX - width / 2, dm.widthPixels - width));
        int y = showUp ? anchorTop - height - popupInfo.offsetY : anchorBottom + popupInfo.offsetY;
        mBubble.arrowUp = !showUp;
        mBubble.arrowX = anchorCenterX - x;
        mBubble.updatePadding();
        lp.gravity = Gravity.TOP | Gravity.START;
        lp.x = x;
        lp.y = Math.max(0, y);
        window.setAttributes(lp);
    }

    /** Rounded rectangle with an arrow on the top or bottom edge, around the content. */
    private static class BubbleLayout extends FrameLayout {
        int arrowWidth;
        int arrowHeight;
        int arrowRadius;
        boolean arrowUp = true;
        /** Arrow tip x in this view; negative means centred. */
        int arrowX = -1;
        private final float mRadius;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();
        private final RectF mRect = new RectF();

        BubbleLayout(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            arrowWidth = (int) (10 * density + 0.5f);
            arrowHeight = (int) (9 * density + 0.5f);
            arrowRadius = (int) (2 * density + 0.5f);
            mRadius = 6 * density;
            // The bubble is always white here and has no settable corner radius, colour or shadow,
            // while the library's class offers setters such as setBubbleBgColor and
            // setBubbleRadius.
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.FILL);
            setWillNotDraw(false);
            updatePadding();
        }

        void updatePadding() {
            setPadding(0, arrowUp ? arrowHeight : 0, 0, arrowUp ? 0 : arrowHeight);
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            float top = arrowUp ? arrowHeight : 0;
            float bottom = arrowUp ? h : h - arrowHeight;
            mRect.set(0, top, w, bottom);
            canvas.drawRoundRect(mRect, mRadius, mRadius, mPaint);

            float half = arrowWidth / 2f;
            float tipX = arrowX < 0 ? w / 2f : Math.max(mRadius + half, Math.min(arrowX, w - mRadius - half));
            float baseY = arrowUp ? top : bottom;
            float tipY = arrowUp ? 0 : h;
            // Round the tip: stop short of it on both edges and curve through it.
            float edge = (float) Math.hypot(half, arrowHeight);
            float f = edge == 0 ? 0 : Math.min(0.5f, arrowRadius / edge);
            mPath.reset();
            mPath.moveTo(tipX - half, baseY);
            mPath.lineTo(tipX - half * f, tipY + (baseY - tipY) * f);
            mPath.quadTo(tipX, tipY, tipX + half * f, tipY + (baseY - tipY) * f);
            mPath.lineTo(tipX + half, baseY);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
            super.onDraw(canvas);
        }
    }
}
