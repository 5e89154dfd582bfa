/*
 * Password prompt that reads a tag from the launching intent's "str" extra, shows the current
 * time, and checks the typed text against DateUtil.getPassword when the tag is "report_log". The
 * confirm button and the Enter key run the same check. An empty entry shows the pwd_null message
 * and a mismatch shows pwd_err. A match shows the report toast for that tag and closes the screen,
 * and the Enter path also hides the soft keyboard first.
 */
package com.selderix.appmarket.ui.set.setcenter.reportlog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selderix.appmarket.R;
import com.selderix.appmarket.utils.DateUtil;
import com.selderix.appmarket.utils.ToastUtils;

public class InputPasswordActivity extends AppCompatActivity implements View.OnKeyListener {
    private EditText pwdEt;
    private String tag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_password);
        // Read once here; confirmPwd and onKey compare it with "report_log" to decide whether
        // DateUtil.getPassword supplies the expected value.
        tag = getIntent().getStringExtra("str");

        pwdEt = (EditText) findViewById(R.id.pwd_et);
        TextView clock = (TextView) findViewById(R.id.clock);
        long timeNow = System.currentTimeMillis();
        // Set once when the screen opens; nothing here updates the clock afterwards.
        String time = DateUtil.getTime2(timeNow);
        clock.setText(time);
        pwdEt.setOnKeyListener(this);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.confirm).setOnClickListener(v -> confirmPwd());
    }

    private void confirmPwd() {
        String inputPwd = pwdEt.getText().toString();
        String pwd ="";
        if ("report_log".equals(tag)){
            pwd = DateUtil.getPassword();
        }
        // Empty input is rejected before any comparison, so it always gets the pwd_null message.
        if (!TextUtils.isEmpty(inputPwd)) {
            if (inputPwd.equals(pwd)) {
                if ("report_log".equals(tag)) {
                    ToastUtils.showToast("上报日志成功");
                }

                finish();
            } else {
                ToastUtils.showToast(getString(R.string.pwd_err));
            }
        } else {
            ToastUtils.showToast(getString(R.string.pwd_null));
        }
    }


    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of an Enter press runs the check, so one press validates once.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {

            String inputPwd = pwdEt.getText().toString();
            String pwd ="";
            if ("report_log".equals(tag)){
                pwd = DateUtil.getPassword();
            }
            if (!TextUtils.isEmpty(inputPwd)) {
                if (inputPwd.equals(pwd)) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard for this field's window before the screen closes,
                    // but only when the input method reports itself active.
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    if ("report_log".equals(tag)) {
                        ToastUtils.showToast("上报日志成功");
                    }

                    finish();
                } else {
                    ToastUtils.showToast(getString(R.string.pwd_err));
                }
            } else {
                ToastUtils.showToast(getString(R.string.pwd_null));
            }
            // Enter is consumed whatever the outcome, so the field does not handle it further.
            return true;
        }
        // Back closes the screen but returns false, so the event still reaches default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return false;
    }
}
