/*
 * Shows a login screen with user-number and password fields, recolours their icons as text is
 * entered, and on the login button checks both fields, hashes the password with MD5Util and passes
 * the device id, user number and hash to the injected presenter. The presenter answers through
 * showLoginMsg on failure or finishActivity on success, which closes the screen.
 */
package com.selderix.appmarket.ui.set.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.selderix.appmarket.R;
import com.selderix.appmarket.ui.base.BaseActivity;
import com.selderix.appmarket.utils.MD5Util;
import com.selderix.appmarket.utils.PdaHelper;
import com.selderix.appmarket.utils.ToastUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginMvpView {
    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    @BindView(R.id.iv_user)
    ImageView mIvUser;
    @BindView(R.id.iv_pwd)
    ImageView mIvPwd;
    @BindView(R.id.et_user)
    EditText mEdUser;
    @BindView(R.id.et_pwd)
    EditText mEdPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    
    /**
     * Order matters: setContentView must come before ButterKnife.bind so the views exist, and
     * inject must come before onAttach so mPresenter is set; the unbinder is handed to the base
     * class through setUnBinder.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override

    protected void setUp() {
       
    }

    /**
     * Any edit to the user number clears the password field, which fires onPwdTextChanged and
     * resets the password icon and login button to their unselected look. The user icon shows the
     * selected drawable whenever the field holds at least one character, even a space.
     */
    @OnTextChanged(value = R.id.et_user, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onUserTextChanged(CharSequence text, int start, int before, int count) {
        mEdPwd.setText("");
        if (text.length() > 0) {
            mIvUser.setBackground(getResources().getDrawable(R.drawable.login_user_select));
        } else {
            mIvUser.setBackground(getResources().getDrawable(R.drawable.login_user));
        }
    }

    @OnTextChanged(value = R.id.et_pwd, callback = OnTextChanged.Callback.TEXT_CHANGED)
    void onPwdTextChanged(CharSequence text, int start, int before, int count) {
        if (text.length() > 0) {
            mIvPwd.setBackground(getResources().getDrawable(R.drawable.login_pwd_select));
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.btn_login_selected));
        }else {
            mIvPwd.setBackground(getResources().getDrawable(R.drawable.login_pwd));
            mBtnLogin.setBackground(getResources().getDrawable(R.drawable.btn_login_unselected));
        }
    }

    /**
     * Both inputs are trimmed before the emptiness checks, so whitespace-only entries are rejected
     * with a toast and stop here; only the MD5 hash of the trimmed password goes to the presenter.
     */
    @OnClick(R.id.btn_login)
    void loginEvent() {
        String userNum = mEdUser.getText().toString().trim();
        String pwd = mEdPwd.getText().toString().trim();
        if (TextUtils.isEmpty(userNum)) {
            ToastUtils.showToast(R.string.enter_user_number);
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showToast(R.string.enter_user_pwd);
            return;
        }
        String md5Pwd = MD5Util.md5(pwd);
        mPresenter.login(PdaHelper.getPdaId(), userNum, md5Pwd);
    }

    @OnClick(R.id.back)
    void backEvent() {
        finish();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showLoginMsg(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void finishActivity() {
        ToastUtils.showToast(getString(R.string.login_success));
        finish();
    }
}
