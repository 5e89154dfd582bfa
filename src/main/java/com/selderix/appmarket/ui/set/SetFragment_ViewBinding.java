package com.selderix.appmarket.ui.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

/**
 * Binds four view fields and sends six clickable ids to clickEvent. unbind undoes both.
 */
public class SetFragment_ViewBinding<T extends SetFragment> implements Unbinder {
  protected T target;

  private View viewLogin;

  private View viewMessage;

  private View viewUninstall;

  private View viewUpdate;

  private View viewMsgCenter;

  private View viewSetCenter;

  public SetFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // login and message_iv are both fields and click targets. One lookup serves both, and castView
    // checks the type.
    view = finder.findRequiredView(source, R.id.login, "field 'ivLogin' and method 'clickEvent'");
    target.ivLogin = finder.castView(view, R.id.login, "field 'ivLogin'", ImageView.class);
    viewLogin = view;
    // Each listener passes the tapped view, so clickEvent can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.ivRed = finder.findRequiredViewAsType(source, R.id.red_p, "field 'ivRed'", ImageView.class);
    view = finder.findRequiredView(source, R.id.message_iv, "field 'ivMessage' and method 'clickEvent'");
    target.ivMessage = finder.castView(view, R.id.message_iv, "field 'ivMessage'", ImageView.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.tvLoginStatus = finder.findRequiredViewAsType(source, R.id.tv_login_status, "field 'tvLoginStatus'", TextView.class);
    // uninstall, update, msg_center and set_center are click targets only. Their views are kept
    // only to clear listeners in unbind.
    view = finder.findRequiredView(source, R.id.uninstall, "method 'clickEvent'");
    viewUninstall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.update, "method 'clickEvent'");
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.msg_center, "method 'clickEvent'");
    viewMsgCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.set_center, "method 'clickEvent'");
    viewSetCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLogin = null;
    target.ivRed = null;
    target.ivMessage = null;
    target.tvLoginStatus = null;

    // Clearing listeners drops every view's reference back to the fragment.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewMessage.setOnClickListener(null);
    viewMessage = null;
    viewUninstall.setOnClickListener(null);
    viewUninstall = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewMsgCenter.setOnClickListener(null);
    viewMsgCenter = null;
    viewSetCenter.setOnClickListener(null);
    viewSetCenter = null;

    this.target = null;
  }
}
