/*
 * Caps this LinearLayout's height at a maximum read once from XML attributes, by rewriting the
 * height measure spec before the normal LinearLayout measurement runs.
 */
package com.selderix.appmarket.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.selderix.appmarket.R;

/**
 * LinearLayout whose height is capped at the configured maximum height.
 **/
public class MaxHeightLinearLayout extends LinearLayout {

    private int mMaxHeight;

    public MaxHeightLinearLayout(Context context) {
        // Built from code without attributes, mMaxHeight stays 0, so onMeasure applies no cap.
        super(context);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Reads index 0 of the MaxHeightRecyclerView styleable; when the attribute is absent, the
        // current value 0 is kept, meaning no limit.
        mMaxHeight = typedArray.getLayoutDimension(0, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            System.out.println("========1========="+heightMeasureSpec);
            // Whatever mode the parent gave is replaced, e.g. EXACTLY 800 becomes AT_MOST 300 when
            // the cap is 300.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
            System.out.println("========2========="+heightMeasureSpec);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

}
