/*
 * Binds the activity_desktop layout: a LinearLayout root with an ImageView, an inner LinearLayout,
 * two RecyclerViews and a ViewPager. Instances come only from inflate or bind. bind looks up the
 * five children in a fixed order and fails with NullPointerException at the first absent one, so a
 * returned binding has every field set.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.selderix.appmarket.R;

public final class ActivityDesktopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivAddSystemApp;
    /**
     * Spelled as in its id ll_circle_page_idicator, which bind uses to find it.
     */
    @NonNull
    public final LinearLayout llCirclePageIdicator;
    /**
     * Shares the RecyclerView type with recyclerviewBanner, so only their ids keep them apart;
     * swapping the two ids would pass bind and silently exchange the lists.
     */
    @NonNull
    public final RecyclerView recyclerViewDesktopSystemApp;
    @NonNull
    public final RecyclerView recyclerviewBanner;
    @NonNull
    public final ViewPager viewpagerDesktop;

    private ActivityDesktopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddSystemApp, @NonNull LinearLayout llCirclePageIdicator, @NonNull RecyclerView recyclerViewDesktopSystemApp, @NonNull RecyclerView recyclerviewBanner, @NonNull ViewPager viewpagerDesktop) {
        this.rootView = rootView;
        this.ivAddSystemApp = ivAddSystemApp;
        this.llCirclePageIdicator = llCirclePageIdicator;
        this.recyclerViewDesktopSystemApp = recyclerViewDesktopSystemApp;
        this.recyclerviewBanner = recyclerviewBanner;
        this.viewpagerDesktop = viewpagerDesktop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDesktopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the returned view is the layout root, using parent only for layout
     * params. The root is added to parent afterwards, which needs a non-null parent.
     */
    @NonNull
    public static ActivityDesktopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_desktop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order ivAddSystemApp, llCirclePageIdicator, recyclerViewDesktopSystemApp,
     * recyclerviewBanner, viewpagerDesktop fixes which name appears in the error. If the first two
     * are both missing, only ivAddSystemApp is reported.
     */
    @NonNull
    public static ActivityDesktopBinding bind(@NonNull View rootView) {
        int id = R.id.iv_add_system_app;
        ImageView ivAddSystemApp = rootView.findViewById(id);
        if (ivAddSystemApp == null) {
            throw new NullPointerException("Missing required view with ID: ivAddSystemApp");
        } else {
            int id2 = R.id.ll_circle_page_idicator;
            LinearLayout llCirclePageIdicator = rootView.findViewById(id2);
            if (llCirclePageIdicator == null) {
                throw new NullPointerException("Missing required view with ID: llCirclePageIdicator");
            } else {
                id2 = R.id.recyclerView_desktop_system_app;
                RecyclerView recyclerViewDesktopSystemApp = rootView.findViewById(id2);
                if (recyclerViewDesktopSystemApp == null) {
                    throw new NullPointerException("Missing required view with ID: recyclerViewDesktopSystemApp");
                } else {
                    id2 = R.id.recyclerview_banner;
                    RecyclerView recyclerviewBanner = rootView.findViewById(id2);
                    if (recyclerviewBanner == null) {
                        throw new NullPointerException("Missing required view with ID: recyclerviewBanner");
                    } else {
                        id2 = R.id.viewpager_desktop;
                        // The type is the androidx.viewpager ViewPager, so a layout declaring an
                        // unrelated class under viewpager_desktop fails this assignment with
                        // ClassCastException.
                        ViewPager viewpagerDesktop = rootView.findViewById(id2);
                        if (viewpagerDesktop == null) {
                            throw new NullPointerException("Missing required view with ID: viewpagerDesktop");
                        } else {
                            // The cast needs a LinearLayout root; the five children were already
                            // checked non-null.
                            return new ActivityDesktopBinding((LinearLayout)rootView, ivAddSystemApp, llCirclePageIdicator, recyclerViewDesktopSystemApp, recyclerviewBanner, viewpagerDesktop);
                        }
                    }
                }
            }
        }
    }
}
