/*
 * Asks for a password before stopping or exiting the desktop, and calls the listener's confirm
 * only when the entry equals DateUtil.getPassword(). The title is compared with two string
 * resources to pick the heading and confirm label. The device language picks the input: a
 * PasswordView for zh_CN, the EditText for any other language. onCreateView must run first, since
 * it binds the views and reads the language that setUiBeforShow, cancleEvent and exitEvent compare
 * against.
 */
package com.selderix.appmarket.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.flyco.dialog.widget.base.BaseDialog;
import com.selderix.appmarket.R;
import com.selderix.appmarket.listener.DialogEventListener;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.DateUtil;
import com.selderix.appmarket.utils.ToastUtils;

/**
 * @文件名称: ExitDesktopDialog
 * @功能描述: 退出/停止桌面密码弹窗
 */
public class ExitDesktopDialog extends BaseDialog<ExitDesktopDialog> {
    TextView tvTitle;
    EditText etExitPsw;
    TextView tvContent;
    TextView tvCancle;
    TextView tvExit;
    PasswordView passwordView;
    private DialogEventListener listener;
    /**
     * Set in onCreateView; each zh_CN check calls equals on it, so it needs onCreateView to have
     * run.
     */
    private String language;
    /**
     * Must be non-null because setUiBeforShow calls equals on it; a title matching neither
     * resource keeps the layout's own heading and button text.
     */
    private String title;
    /**
     * Holds the entered password. The PasswordView callbacks set it for zh_CN, and exitEvent reads
     * etExitPsw for every other language.
     */
    private String psw;

    public ExitDesktopDialog(Context context, String title, DialogEventListener listener) {
        super(context);
        this.title = title;
        this.listener = listener;
    }

    @Override
    public View onCreateView() {
        // Width fraction 0.90, wider than CommonDialog's 0.73.
        widthScale(0.90f);
        View inflate = View.inflate(mContext, R.layout.dialog_exit_desktop, null);
        ButterKnife.bind(this, inflate);
        language = AppUtil.getLanguage();
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        // Shows the current time, formatted by DateUtil.getTime2, each time the dialog is
        // prepared.
        tvContent.setText(DateUtil.getTime2(System.currentTimeMillis()));
        tvCancle.setText(mContext.getString(R.string.cancle));
        if (title.equals(mContext.getString(R.string.stop_desktop))) {
            tvTitle.setText(mContext.getString(R.string.stop_desktop));
            tvExit.setText(mContext.getString(R.string.stop));
        } else if (title.equals(mContext.getString(R.string.exit_desktop))) {
            tvTitle.setText(mContext.getString(R.string.exit_desktop));
            tvExit.setText(mContext.getString(R.string.exit_log_off));
        }
        // The confirm text turns red whichever branch ran, including when no title matched.
        tvExit.setTextColor(Color.parseColor("#ff0000"));
        if (language.equals("zh_CN")) {
            passwordView.setVisibility(View.VISIBLE);
            etExitPsw.setVisibility(View.GONE);
            // Keeps psw in step with the PasswordView. Enter also clicks the exit view, which runs
            // exitEvent through the binding's click listener.
            passwordView.setPasswordListener(new PasswordView.PasswordListener() {
                @Override
                public void passwordChange(String password) {

                }

                @Override
                public void passwordComplete() {
                    psw = passwordView.getPassword();
                }

                @Override
                public void keyEnterPress(String password, boolean isChange) {
                    psw = passwordView.getPassword();
                    tvExit.performClick();
                }
            });
        } else {
            passwordView.setVisibility(View.GONE);
            etExitPsw.setVisibility(View.VISIBLE);
        }
    }

    void cancleEvent() {
        if (language.equals("zh_CN")) {
            // Cancel here and a correct password in exitEvent both call this on the PasswordView
            // before notifying the listener.
            passwordView.onWindowFocusChanged(false);
        }
        listener.cancle(this);
    }

    void exitEvent() {
        // Every language but zh_CN reads the EditText. For zh_CN psw holds whatever PasswordView last reported.
        if (!language.equals("zh_CN")) {
            psw = etExitPsw.getText().toString().trim();
        }
        // Stops with a toast for EditText input that is empty or only whitespace after trim, or
        // when a zh_CN entry never reached a PasswordView callback and psw is still null.
        if (TextUtils.isEmpty(psw)) {
            ToastUtils.showToast(mContext.getString(R.string.pwd_null));
            return;
        }
        // The expected value is fetched at click time; on a mismatch the method shows an error and
        // returns without notifying the listener.
        if (!psw.equals(DateUtil.getPassword())) {
            ToastUtils.showToast(mContext.getString(R.string.pwd_err));
            return;
        }
        if (language.equals("zh_CN")) {
            passwordView.onWindowFocusChanged(false);
        }
        listener.confirm(this);
    }
}
