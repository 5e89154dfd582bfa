package com.selderix.appmarket.widget.downloadbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Download button of the app rows, the detail page and the update dialog. It draws a rounded
 * button itself: in STATE_NORMAL a filled button with white text; in STATE_DOWNLOADING a light
 * track whose left part is filled up to the progress, with the text in the fill colour over the
 * track and white over the fill.
 */
public class AnimDownloadProgressButton extends AppCompatTextView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_DOWNLOADING = 1;

    private static final int COLOR_FILL = 0xFF3385FF;
    private static final int COLOR_TRACK = 0xFFDCE8FA;
    private static final int COLOR_TEXT_ON_FILL = 0xFFFFFFFF;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mButtonRect = new RectF();

    private final int mMaxProgress = 100;
    private final int mMinProgress = 0;
    private float mProgress;
    private int mState = STATE_NORMAL;
    private CharSequence mCurrentText;

    public AnimDownloadProgressButton(Context context) {
        super(context);
        init();
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // Text from the layout (android:text) is the starting label.
        mCurrentText = getText();
    }

    /**
     * STATE_NORMAL (0) or STATE_DOWNLOADING (1).
     */
    public void setState(int state) {
        if (mState != state) {
            mState = state;
            invalidate();
        }
    }

    /**
     * Returns the very object last given to setCurrentText (or built by setProgressText).
     */
    public CharSequence getCurrentText() {
        return mCurrentText;
    }

    public void setCurrentText(CharSequence charSequence) {
        mCurrentText = charSequence;
        // Kept as the TextView's text too, so wrap_content sizes and accessibility follow it.
        setText(charSequence);
        invalidate();
    }

    public int getMaxProgress() {
        return mMaxProgress;
    }

    /**
     * Progress between 0 and getMaxProgress(); values outside are clamped.
     */
    public void setProgress(float progress) {
        mProgress = Math.max(mMinProgress, Math.min(mMaxProgress, progress));
        invalidate();
    }

    /**
     * Sets the progress and shows text followed by the percentage, e.g. ("Downloading ", 42.7f)
     * shows "Downloading 42%".
     */
    public void setProgressText(String text, float progress) {
        setProgress(progress);
        setCurrentText(text + (int) (mProgress * 100 / mMaxProgress) + "%");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The TextView's own drawing is replaced: the label is drawn here in two colours.
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        mButtonRect.set(0, 0, width, height);
        float radius = height / 2f;

        if (mState == STATE_DOWNLOADING) {
            mBackgroundPaint.setColor(COLOR_TRACK);
            canvas.drawRoundRect(mButtonRect, radius, radius, mBackgroundPaint);
            float right = width * mProgress / mMaxProgress;
            canvas.save();
            canvas.clipRect(0, 0, right, height);
            mBackgroundPaint.setColor(COLOR_FILL);
            canvas.drawRoundRect(mButtonRect, radius, radius, mBackgroundPaint);
            canvas.restore();
            drawLabel(canvas, right);
        } else {
            mBackgroundPaint.setColor(COLOR_FILL);
            canvas.drawRoundRect(mButtonRect, radius, radius, mBackgroundPaint);
            drawLabel(canvas, width);
        }
    }

    /**
     * Draws the label centred: white left of filledRight, the fill colour right of it.
     */
    private void drawLabel(Canvas canvas, float filledRight) {
        if (mCurrentText == null || mCurrentText.length() == 0) {
            return;
        }
        String label = mCurrentText.toString();
        mTextPaint.setTextSize(getTextSize());
        float x = getWidth() / 2f;
        float y = getHeight() / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;

        canvas.save();
        canvas.clipRect(0, 0, filledRight, getHeight());
        mTextPaint.setColor(COLOR_TEXT_ON_FILL);
        canvas.drawText(label, x, y, mTextPaint);
        canvas.restore();

        if (filledRight < getWidth()) {
            canvas.save();
            canvas.clipRect(filledRight, 0, getWidth(), getHeight());
            mTextPaint.setColor(COLOR_FILL);
            canvas.drawText(label, x, y, mTextPaint);
            canvas.restore();
        }
    }
}
