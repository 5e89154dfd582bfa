/*
 * Finds the activity's views and wires its click handler, and later clears them. The constructor
 * sets the recycler view field and sends clicks on the back view to backEvent through a debouncing
 * listener. unbind nulls that field, removes the listener and drops the target.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class AddSystemAppActivity_ViewBinding<T extends AddSystemAppActivity> implements Unbinder {
    protected T target;

    private View view240;

    @UiThread
    public AddSystemAppActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.recyclerViewChoiceSystemApp = finder.findRequiredViewAsType(source, R.id.recyclerView_choice_system_app, "field 'recyclerViewChoiceSystemApp'", RecyclerView.class);
        view240 = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
        view240.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backEvent();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one nulls target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.recyclerViewChoiceSystemApp = null;

        // With the listener removed, a later click can no longer call backEvent on the unbound
        // activity.
        view240.setOnClickListener(null);
        view240 = null;

        this.target = null;
    }
}
