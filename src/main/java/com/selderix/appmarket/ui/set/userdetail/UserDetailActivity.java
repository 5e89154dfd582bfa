/*
 * Shows the signed-in user's name, company and sex in three text fields, and offers log-off behind
 * a confirmation dialog. onCreate injects dependencies, binds the views, attaches itself to the
 * presenter and calls setUp, which asks the presenter for the stored user; the presenter answers
 * through showUserInfo. Confirming the dialog makes the presenter call the log-off service, which
 * on success calls back exitActivity to close the screen.
 */
package com.selderix.appmarket.ui.set.userdetail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.UserInfo;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.utils.DialogUtil;
import com.selderix.appmarket.utils.ToastUtils;

import javax.inject.Inject;

public class UserDetailActivity extends BaseActivity implements UserDetailMvpView {
    @Inject
    UserDetailMvpPresenter<UserDetailMvpView> mPresenter;
    @ActivityContext
    @Inject
    Context context;
    EditText mEdUser;
    EditText mEdSex;
    EditText mEdCompany;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_detail);
        // Injection must come before onAttach because mPresenter is null until then, and binding
        // must come before setUp because showUserInfo writes into the bound fields.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(UserDetailActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        mPresenter.getUserInfo();
    }

    void backEvent() {
        finish();
    }

    void exitLoginEvent() {
        DialogUtil.showCommonDialog(context, "log_off", new DialogEventListener() {
            // Cancelling only closes the dialog and leaves the login state untouched.
            @Override
            public void cancle(Dialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void confirm(Dialog dialog) {
                mPresenter.logOff();
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        mEdUser.setText(userInfo.getUsername());
        mEdCompany.setText(userInfo.getCompanyname());
        // A sex value of "1" shows the R.string.man text, and any other value shows
        // R.string.woman.
        if (userInfo.getSex().equals("1")) {
            mEdSex.setText(R.string.man);
        } else {
            mEdSex.setText(R.string.woman);
        }
    }

    @Override
    public void exitActivity() {
        ToastUtils.showToast(R.string.exit);
        this.finish();
    }
}
