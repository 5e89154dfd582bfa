// Stand-in for youth banner 1.x (com.youth.banner.view.BannerViewPager): the ViewPager a Banner
// pages its images with.
package com.youth.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
