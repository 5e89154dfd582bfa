/*
 * Screen for viewing and changing a poll time value. On creation it attaches itself to its
 * injected presenter, which reads the stored value and pushes it back through showPollTime into
 * the text field. Saving checks the typed text, asks for confirmation in a dialog, then hands the
 * text to the presenter and closes the screen. The presenter is attached in onCreate and detached
 * in onDestroy, so presenter calls only take effect between those two points.
 */
package com.selderix.appmarket.ui.set.setcenter.polltime;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.ToastUtils;

import javax.inject.Inject;

public class PollTimeActivity extends BaseActivity implements PollTimeMvpView {
    /**
     * Filled by the view binding class, so it has to stay non-private.
     */
    EditText edPollTime;

    @Inject
    PollTimeMvpPresenter<PollTimeMvpView> mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        setContentView(R.layout.activity_poll_time);

        // Injection must run before onAttach, or mPresenter is still null. setUp comes last
        // because the presenter ignores setPollTime while no view is attached.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(PollTimeActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        mPresenter.setPollTime();
    }

    void backEvent() {
        finish();
    }

    void savePollTimeEvent() {
        final String pollTime = edPollTime.getText().toString().trim();
        if (TextUtils.isEmpty(pollTime)) {
            ToastUtils.showToast(getString(R.string.poll_time_is_null));
            return;
        }
        // Only the exact text "0" is refused; the input is not parsed as a number here.
        if (pollTime.equals("0")) {
            ToastUtils.showToast(getString(R.string.poll_time_is_error));
            return;
        }
        DialogUtil.showCommonDialog(PollTimeActivity.this, "save_poll_time", new DialogEventListener() {
            @Override
            public void cancle(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(Dialog dialog) {
                dialog.dismiss();
                mPresenter.savePollTime(pollTime);
                ToastUtils.showToast(getString(R.string.save_successfully));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();

    }


    @Override
    public void showPollTime(String pollTime) {
        edPollTime.setText(pollTime);
    }
}
