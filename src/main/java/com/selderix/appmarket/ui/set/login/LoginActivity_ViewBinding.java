/*
 * Binds LoginActivity's views and listeners: the constructor looks up each required view, assigns
 * it to the target's fields, attaches text watchers to both edit fields and debounced click
 * listeners to the login and back views, and keeps each view and watcher in its own field. unbind
 * reverses all of it and nulls target, so a second unbind throws IllegalStateException.
 */
package com.selderix.appmarket.ui.set.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * The four view fields hold, in order, the password field, the user field, the login button and
   * the back view, kept only so unbind can detach their listeners.
   */
  private View view2131296517;

  private TextWatcher view2131296517TextWatcher;

  private View view2131296518;

  private TextWatcher view2131296518TextWatcher;

  private View view2131296394;

  private View view2131296367;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mIvPwd = finder.findRequiredViewAsType(source, R.id.iv_pwd, "field 'mIvPwd'", ImageView.class);
    target.mIvUser = finder.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", ImageView.class);
    // findRequiredView fails if the view is absent, and castView checks that it is an EditText
    // before the field is set; the description string is the text used in either failure.
    view = finder.findRequiredView(source, R.id.et_pwd, "field 'mEdPwd' and method 'onPwdTextChanged'");
    target.mEdPwd = finder.castView(view, R.id.et_pwd, "field 'mEdPwd'", EditText.class);
    view2131296517 = view;
    // Only onTextChanged forwards to the activity, with its arguments unchanged; the before and
    // after callbacks do nothing.
    view2131296517TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPwdTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296517TextWatcher);
    view = finder.findRequiredView(source, R.id.et_user, "field 'mEdUser' and method 'onUserTextChanged'");
    target.mEdUser = finder.castView(view, R.id.et_user, "field 'mEdUser'", EditText.class);
    view2131296518 = view;
    view2131296518TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onUserTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296518TextWatcher);
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'loginEvent'");
    target.mBtnLogin = finder.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    view2131296394 = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so rapid taps
    // on login start one request rather than several.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: it is nulled at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPwd = null;
    target.mIvUser = null;
    target.mEdPwd = null;
    target.mEdUser = null;
    target.mBtnLogin = null;

    ((TextView) view2131296517).removeTextChangedListener(view2131296517TextWatcher);
    view2131296517TextWatcher = null;
    view2131296517 = null;
    ((TextView) view2131296518).removeTextChangedListener(view2131296518TextWatcher);
    view2131296518TextWatcher = null;
    view2131296518 = null;
    view2131296394.setOnClickListener(null);
    view2131296394 = null;
    view2131296367.setOnClickListener(null);
    view2131296367 = null;

    this.target = null;
  }
}
