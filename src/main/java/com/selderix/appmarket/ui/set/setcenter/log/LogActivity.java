/*
 * Shows the log screen drawn under the status bar with dark status icons. onCreate injects and
 * attaches the presenter, and onDestroy detaches it; setUp only wires the back button.
 */
package com.selderix.appmarket.ui.set.setcenter.log;

import android.os.Bundle;
import android.view.View;

import com.selderix.appmarket.databinding.ActivityLogBinding;
import com.selderix.appmarket.ui.base.BaseActivity;

import javax.inject.Inject;

/**
 * 日志上传: the log / expert diagnosis screen of the settings centre. Only back is wired; no
 * upload endpoint exists.
 */
public class LogActivity extends BaseActivity implements LogMvpView {

    @Inject
    LogPresenter<LogMvpView> mPresenter;

    ActivityLogBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The binding is inflated before injection; setUp needs both the binding and the
        // presenter, so it runs last.
        binding = ActivityLogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        binding.back.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's subscriptions and drops its view before the activity goes away.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
