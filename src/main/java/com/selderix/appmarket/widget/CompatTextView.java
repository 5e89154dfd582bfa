/*
 * Subclasses AppCompatTextView without adding behavior; each constructor passes its arguments
 * straight to the matching super constructor, so both layout inflation and creation in code work.
 */
package com.selderix.appmarket.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The text buttons of the check-update dialog: a plain AppCompat TextView.
 */
public class CompatTextView extends AppCompatTextView {

    public CompatTextView(Context context) {
        super(context);
    }

    public CompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
