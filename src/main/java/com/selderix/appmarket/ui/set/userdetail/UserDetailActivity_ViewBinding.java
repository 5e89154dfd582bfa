/*
 * Connects the activity's layout to its fields and click handlers. The constructor finds the three
 * EditText fields and the back and log-off views, keeps the two clickable views, and attaches
 * debounced listeners that call backEvent and exitLoginEvent. unbind reverses this once, clearing
 * the fields, the listeners and the target, so a second call throws.
 */
package com.selderix.appmarket.ui.set.userdetail;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class UserDetailActivity_ViewBinding<T extends UserDetailActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the listeners again, since the local view variable is reused
     * for both lookups.
     */
    private View backView;
    private View exitLoginView;

    public UserDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A missing or wrongly typed view makes these lookups throw instead of returning null, and
        // the quoted text names the member in that error.
        target.mEdUser = finder.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEdUser'", EditText.class);
        target.mEdSex = finder.findRequiredViewAsType(source, R.id.et_user_sex, "field 'mEdSex'", EditText.class);
        target.mEdCompany = finder.findRequiredViewAsType(source, R.id.et_user_company, "field 'mEdCompany'", EditText.class);
        View view;
        view = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backEvent();
            }
        });
        view = finder.findRequiredView(source, R.id.iv_exit_login, "method 'exitLoginEvent'");
        exitLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.exitLoginEvent();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEdUser = null;
        target.mEdSex = null;
        target.mEdCompany = null;

        backView.setOnClickListener(null);
        backView = null;

        exitLoginView.setOnClickListener(null);
        exitLoginView = null;

        this.target = null;
    }
}
