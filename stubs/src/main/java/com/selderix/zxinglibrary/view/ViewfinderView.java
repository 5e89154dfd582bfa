// Stand-in for the scanner library's com.selderix.zxinglibrary.view.ViewfinderView: the overlay
// on the camera preview, a dimmed screen with a clear square frame in the middle, corner marks and
// a scan line moving down the frame.
package com.selderix.zxinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

public class ViewfinderView extends View {
    private static final int MASK_COLOR = 0x60000000;
    private static final int FRAME_COLOR = 0xFF1E88E5;
    private static final long FRAME_DELAY = 20L;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mFrame = new Rect();
    private final float mDensity;
    private int mLineOffset;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        int side = Math.min(width, height) * 3 / 5;
        int left = (width - side) / 2;
        int top = (height - side) / 2;
        mFrame.set(left, top, left + side, top + side);

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(MASK_COLOR);
        canvas.drawRect(0, 0, width, mFrame.top, mPaint);
        canvas.drawRect(0, mFrame.top, mFrame.left, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right, mFrame.top, width, mFrame.bottom, mPaint);
        canvas.drawRect(0, mFrame.bottom, width, height, mPaint);

        int corner = (int) (18 * mDensity);
        int thick = (int) (4 * mDensity);
        mPaint.setColor(FRAME_COLOR);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + corner, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.left, mFrame.top, mFrame.left + thick, mFrame.top + corner, mPaint);
        canvas.drawRect(mFrame.right - corner, mFrame.top, mFrame.right, mFrame.top + thick, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.top, mFrame.right, mFrame.top + corner, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - thick, mFrame.left + corner, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.left, mFrame.bottom - corner, mFrame.left + thick, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - corner, mFrame.bottom - thick, mFrame.right, mFrame.bottom, mPaint);
        canvas.drawRect(mFrame.right - thick, mFrame.bottom - corner, mFrame.right, mFrame.bottom, mPaint);

        mLineOffset = (mLineOffset + (int) (3 * mDensity)) % side;
        int lineY = mFrame.top + mLineOffset;
        canvas.drawRect(mFrame.left + thick, lineY, mFrame.right - thick, lineY + 2 * mDensity, mPaint);

        postInvalidateDelayed(FRAME_DELAY, mFrame.left, mFrame.top, mFrame.right, mFrame.bottom);
    }
}
