/*
 * Custom View that acts as its own text editor: it collects up to PASSWORD_LENGTH digits in
 * mPassword and draws them as dots in rounded boxes. Input arrives on two paths, IME text through
 * the InputConnection from onCreateInputConnection and key events through onKeyDown, and both
 * funnel into add, delete and enter, so the buffer and the listener callbacks behave the same
 * either way. Each change invalidates the view and reports to the PasswordListener, if one is set.
 * Focus drives both the highlighted box and keyboard visibility.
 */
package com.selderix.appmarket.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * Digit password entry of the exit-desktop dialog: a row of PASSWORD_LENGTH boxes, one dot per
 * entered digit. A tap opens the number keyboard; digits, delete and the enter/done key come from
 * it (as text or as key events).
 */
public class PasswordView extends View {

    /**
     * Number of boxes. The exit password (yyMMdd plus the sum of its digits) has 7 or 8 digits;
     * a shorter one is confirmed with the enter key.
     */
    private static final int PASSWORD_LENGTH = 8;

    private static final int COLOR_BORDER = 0xFFCCCCCC;
    private static final int COLOR_BORDER_CURRENT = 0xFF3385FF;
    private static final int COLOR_DOT = 0xFF333333;

    /**
     * The entry itself; its length (0 to PASSWORD_LENGTH) decides how many dots are drawn and
     * which box is highlighted.
     */
    private final StringBuilder mPassword = new StringBuilder();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBoxRect = new RectF();
    private final float mBoxGap;
    private final float mBoxRadius;

    /**
     * May stay null; digits are then still recorded and drawn, but no callback fires.
     */
    private PasswordListener mListener;

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBoxGap = dp(6);
        mBoxRadius = dp(4);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(dp(1));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(COLOR_DOT);
        setFocusable(true);
        // Focusable in touch mode so that requestFocus in onTouchEvent succeeds and the keyboard
        // can attach to this view.
        setFocusableInTouchMode(true);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public String getPassword() {
        return mPassword.toString();
    }

    public void setPasswordListener(PasswordListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width constraint the view asks for PASSWORD_LENGTH boxes of 40dp plus the
            // gaps; at density 2 that is 8 * 80 + 7 * 12 = 724 px.
            width = (int) (PASSWORD_LENGTH * dp(40) + (PASSWORD_LENGTH - 1) * mBoxGap);
        }
        // Square boxes unless the layout fixes the height.
        int boxSize = (int) ((width - getPaddingLeft() - getPaddingRight() - (PASSWORD_LENGTH - 1) * mBoxGap) / PASSWORD_LENGTH);
        // resolveSize honors an EXACTLY or AT_MOST height from the parent, so the boxes are square
        // only when the height is free or large enough.
        int height = resolveSize(boxSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // Recomputed from the laid-out width with the same formula as onMeasure; 724 px wide with
        // no padding and 12 px gaps gives (724 - 84) / 8 = 80 px per box.
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - (PASSWORD_LENGTH - 1) * mBoxGap) / PASSWORD_LENGTH;
        // Insets the rectangle by half the stroke so the border is not clipped at the box edges.
        float half = mBorderPaint.getStrokeWidth() / 2;
        // A sixth of the box's shorter side keeps the dot inside the box even when the box is not
        // square.
        float dotRadius = Math.min(boxWidth, bottom - top) / 6;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mBoxRect.set(left + half, top + half, left + boxWidth - half, bottom - half);
            // The highlighted box is the next one to fill, e.g. box 3 after three digits; with all
            // boxes filled the index is capped at the last box, so that box stays highlighted
            // while focused.
            boolean current = hasFocus() && i == Math.min(mPassword.length(), PASSWORD_LENGTH - 1);
            mBorderPaint.setColor(current ? COLOR_BORDER_CURRENT : COLOR_BORDER);
            canvas.drawRoundRect(mBoxRect, mBoxRadius, mBoxRadius, mBorderPaint);
            if (i < mPassword.length()) {
                canvas.drawCircle(mBoxRect.centerX(), mBoxRect.centerY(), dotRadius, mDotPaint);
            }
            left += boxWidth + mBoxGap;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Acts only on release; returning true for every action keeps the whole gesture here, so
        // ACTION_UP arrives.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT);
            }
        }
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Redraws so that the current-box highlight, which depends on hasFocus, appears or
        // disappears.
        invalidate();
    }

    /**
     * Losing window focus (or being told so by the dialog when it closes) hides the keyboard.
     */
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (!hasWindowFocus) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
    }

    @Override
    public boolean onCheckIsTextEditor() {
        // Marks the view as a text editor so the input method framework will show a keyboard for
        // it and ask onCreateInputConnection for a connection.
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Requests a numeric password-style keyboard with a Done action; IME_FLAG_NO_EXTRACT_UI
        // stops the keyboard from showing its own full-screen edit field.
        outAttrs.inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        outAttrs.imeOptions = EditorInfo.IME_ACTION_DONE | EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        // The overrides below take over committed text, deletions and the editor action, so each
        // of these IME edits lands in mPassword through add, delete or enter.
        return new BaseInputConnection(this, false) {
            @Override
            public boolean commitText(CharSequence text, int newCursorPosition) {
                // Keeps only ASCII digits and adds them one by one, so a commit of "12a3" adds 1,
                // 2 and 3; add itself stops at the box count.
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c >= '0' && c <= '9') {
                        add(c);
                    }
                }
                return true;
            }

            @Override
            public boolean deleteSurroundingText(int beforeLength, int afterLength) {
                // Only the characters before the cursor count; each step removes the last digit,
                // and delete ignores calls once the entry is empty.
                for (int i = 0; i < beforeLength; i++) {
                    delete();
                }
                return true;
            }

            @Override
            public boolean performEditorAction(int actionCode) {
                // Any editor action, not only IME_ACTION_DONE, confirms the entry.
                enter();
                return true;
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Digit keycodes are consecutive, so the offset from KEYCODE_0 gives the digit, e.g.
            // KEYCODE_5 becomes '5'; the numpad range below works the same way.
            add((char) ('0' + keyCode - KeyEvent.KEYCODE_0));
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9) {
            add((char) ('0' + keyCode - KeyEvent.KEYCODE_NUMPAD_0));
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            delete();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_ENTER || keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER) {
            enter();
            return true;
        }
        // All other keys keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    private void add(char digit) {
        // Digits beyond the last box are dropped without any listener call.
        if (mPassword.length() >= PASSWORD_LENGTH) {
            return;
        }
        mPassword.append(digit);
        invalidate();
        if (mListener != null) {
            mListener.passwordChange(getPassword());
            // passwordComplete fires right after passwordChange, only when the count reaches
            // PASSWORD_LENGTH; deleting and re-entering the last digit fires it again.
            if (mPassword.length() == PASSWORD_LENGTH) {
                mListener.passwordComplete();
            }
        }
    }

    private void delete() {
        if (mPassword.length() == 0) {
            return;
        }
        mPassword.deleteCharAt(mPassword.length() - 1);
        invalidate();
        if (mListener != null) {
            mListener.passwordChange(getPassword());
        }
    }

    private void enter() {
        if (mListener != null) {
            // Reports the entry at any length, even empty; the listener decides whether a shorter
            // entry is accepted.
            mListener.keyEnterPress(getPassword(), mPassword.length() == PASSWORD_LENGTH);
        }
    }

    public interface PasswordListener {

        /**
         * After each added or deleted digit, with the whole entry.
         */
        void passwordChange(String password);

        /**
         * When the last box is filled.
         */
        void passwordComplete();

        /**
         * On the enter/done key; isComplete tells whether every box is filled.
         */
        void keyEnterPress(String password, boolean isComplete);
    }
}
