/*
 * Connects SettingNetAddressActivity to its layout. The constructor puts the two EditTexts into
 * the activity's fields and links the back, scan and save views to backEvent, scanEvent and
 * saveAddressEvent. The clickable views are kept so unbind can remove their listeners. unbind also
 * clears the fields and can run only once.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class SettingNetAddressActivity_ViewBinding<T extends SettingNetAddressActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View scanView;

  private View saveView;

  public SettingNetAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The quoted names appear in the error raised when an id is missing from the layout, so each
    // id here must exist there.
    target.mEdHost = finder.findRequiredViewAsType(source, R.id.host, "field 'mEdHost'", EditText.class);
    target.mEdPort = finder.findRequiredViewAsType(source, R.id.port, "field 'mEdPort'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.back, "method 'backEvent'");
    backView = view;
    // The debouncing listener drops clicks that come right after one that was handled, so double
    // taps do not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_scan, "method 'scanEvent'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.scanEvent();
      }
    });
    view = finder.findRequiredView(source, R.id.save, "method 'saveAddressEvent'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAddressEvent();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdHost = null;
    target.mEdPort = null;

    backView.setOnClickListener(null);
    backView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
