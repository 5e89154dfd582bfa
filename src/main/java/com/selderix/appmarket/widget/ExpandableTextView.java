package com.selderix.appmarket.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView for long texts (app intro, release notes). Shrunk, it shows the first
 * MAX_LINES_ON_SHRINK lines ending in an ellipsis; a tap on it toggles between shrunk and the
 * whole text.
 */
public class ExpandableTextView extends AppCompatTextView implements View.OnClickListener {

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final int MAX_LINES_ON_SHRINK = 3;

    private int mCurrState = STATE_SHRINK;

    public ExpandableTextView(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(this);
        applyState();
    }

    /**
     * Shows text in the given state (STATE_SHRINK or STATE_EXPAND). The view's own layout does the
     * line breaking, so the width (0 before the first layout) is not needed to decide it.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        mCurrState = expandState;
        setText(text);
        applyState();
    }

    @Override
    public void onClick(View v) {
        mCurrState = mCurrState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        applyState();
    }

    private void applyState() {
        setMaxLines(mCurrState == STATE_SHRINK ? MAX_LINES_ON_SHRINK : Integer.MAX_VALUE);
    }
}
