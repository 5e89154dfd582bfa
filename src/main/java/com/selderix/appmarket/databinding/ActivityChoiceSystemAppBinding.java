/*
 * Wraps the activity_choice_system_app layout, whose LinearLayout root holds a back ImageView, a
 * RecyclerView and a title TextView. inflate builds the tree and hands its root to bind. bind
 * resolves the three children by id and throws NullPointerException at the first one missing,
 * before the private constructor is ever called.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityChoiceSystemAppBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView recyclerViewChoiceSystemApp;
    @NonNull
    public final TextView tvTitle;

    private ActivityChoiceSystemAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull RecyclerView recyclerViewChoiceSystemApp, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.back = back;
        this.recyclerViewChoiceSystemApp = recyclerViewChoiceSystemApp;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root gets no layout
     * params from a parent.
     */
    @NonNull
    public static ActivityChoiceSystemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the returned view is the layout root rather than parent, then adds it
     * to parent by hand. With attachToParent true, a null parent makes addView throw
     * NullPointerException.
     */
    @NonNull
    public static ActivityChoiceSystemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_choice_system_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order back, recyclerView_choice_system_app, tv_title, which decides which
     * field the error names when several are absent. The final cast requires the root to be a
     * LinearLayout.
     */
    @NonNull
    public static ActivityChoiceSystemAppBinding bind(@NonNull View rootView) {
        int id = R.id.back;
        ImageView back = rootView.findViewById(id);
        if (back == null) {
            throw new NullPointerException("Missing required view with ID: back");
        } else {
            int id2 = R.id.recyclerView_choice_system_app;
            RecyclerView recyclerViewChoiceSystemApp = rootView.findViewById(id2);
            if (recyclerViewChoiceSystemApp == null) {
                throw new NullPointerException("Missing required view with ID: recyclerViewChoiceSystemApp");
            } else {
                id2 = R.id.tv_title;
                TextView tvTitle = rootView.findViewById(id2);
                if (tvTitle == null) {
                    throw new NullPointerException("Missing required view with ID: tvTitle");
                } else {
                    return new ActivityChoiceSystemAppBinding((LinearLayout)rootView, back, recyclerViewChoiceSystemApp, tvTitle);
                }
            }
        }
    }
}
