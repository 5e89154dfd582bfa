/*
 * Wraps the activity_desktop_set layout, exposing only its LinearLayout root and no child views.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityDesktopSetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityDesktopSetBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDesktopSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached to get the layout root back, then adds it to parent by hand when asked,
     * which requires a non-null parent.
     */
    @NonNull
    public static ActivityDesktopSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_desktop_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Makes no id lookups. A null rootView throws NullPointerException with the message rootView,
     * and a root that is not a LinearLayout throws ClassCastException.
     */
    @NonNull
    public static ActivityDesktopSetBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new ActivityDesktopSetBinding((LinearLayout)rootView);
        }
    }
}
