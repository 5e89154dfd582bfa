package com.selderix.appmarket.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.di.component.ActivityComponent;
import com.selderix.appmarket.di.component.DaggerActivityComponent;
import com.selderix.appmarket.di.module.ActivityModule;
import com.selderix.dialog.ProcessDialog;

/**
 * Base of every MVP screen. onCreate builds this activity's component; each subclass then sets its
 * layout, injects itself, attaches its presenter and calls setUp() on its own.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One component per activity instance, so presenters and the shared adapter live as long
        // as this activity and the fragments it hosts.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((BaseApplication) getApplication()).getComponent())
                .build();
    }

    /**
     * Set in onCreate; fragments reach it through BaseFragment.getActivityComponent().
     */
    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    /**
     * Keeps the view binding so that onDestroy can release it.
     */
    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading(String message) {
        ProcessDialog.showProgress(this, message);
    }

    /**
     * Presenters may also close the dialog with ProcessDialog.dismissProgress() directly; both
     * close the same dialog.
     */
    @Override
    public void hideLoading() {
        ProcessDialog.dismissProgress();
    }

    /**
     * Hides the soft keyboard of the focused view, if any.
     */
    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroy();
    }

    /**
     * Called by the subclass itself, after injection and attaching its presenter.
     */
    protected abstract void setUp();
}
