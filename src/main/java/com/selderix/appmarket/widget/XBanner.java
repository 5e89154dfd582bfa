package com.selderix.appmarket.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Root of the picture-browse layout (activity_pic_browse). Nothing fills it from code, so it only
 * lays out what the layout puts in it.
 */
public class XBanner extends RelativeLayout {

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
