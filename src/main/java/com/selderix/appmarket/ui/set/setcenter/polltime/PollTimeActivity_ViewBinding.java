/*
 * Connects a PollTimeActivity to its layout. The constructor looks up the poll time field and the
 * back and save views, and fails if any of them is missing. It wires clicks on the back and save
 * views to backEvent and savePollTimeEvent through debouncing listeners that drop rapid repeat
 * taps. unbind reverses every step and may run only once.
 */
package com.selderix.appmarket.ui.set.setcenter.polltime;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class PollTimeActivity_ViewBinding<T extends PollTimeActivity> implements Unbinder {
    protected T target;

    /**
     * The back view is kept so that unbind can remove its listener.
     */
    private View view2131296367;

    /**
     * The save view is kept for the same reason.
     */
    private View view2131296788;

    public PollTimeActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        target.edPollTime = finder.findRequiredViewAsType(source, R.id.ed_poll_time, "field 'edPollTime'", EditText.class);
        view = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backEvent();
            }
        });
        view = finder.findRequiredView(source, R.id.save, "method 'savePollTimeEvent'");
        view2131296788 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.savePollTimeEvent();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.edPollTime = null;

        // Removing the listeners stops the views from holding the activity after unbinding.
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131296788.setOnClickListener(null);
        view2131296788 = null;

        this.target = null;
    }
}
