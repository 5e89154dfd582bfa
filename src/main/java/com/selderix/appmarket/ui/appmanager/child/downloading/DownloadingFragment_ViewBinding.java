/*
 * Connects a DownloadingFragment to its inflated layout. The constructor looks up each required
 * view under source and stores eight of them in the fragment's fields. It also hooks seven
 * clickable views to the fragment's single clickEvent handler, and keeps each of those views in a
 * field of its own so unbind can later detach its listener. unbind must come after the constructor
 * and only once: it clears the fragment's view fields, removes every listener and then drops the
 * target.
 */
package com.selderix.appmarket.ui.appmanager.child.downloading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.selderix.appmarket.R;

public class DownloadingFragment_ViewBinding<T extends DownloadingFragment> implements Unbinder {
  /**
   * The fragment being bound; it is set to null at the end of unbind, and that null is how a
   * second unbind is detected.
   */
  protected T target;

  /**
   * Holds the all_choice view so unbind can remove its click listener; the view fields below do
   * the same for all_pause, multi_select, cancle, tv_start, tv_pause and tv_delete, in that order.
   */
  private View view2131296351;

  private View view2131296352;

  private View view2131296693;

  private View view2131296402;

  private View view2131296981;

  private View view2131296967;

  private View view2131296941;

  public DownloadingFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails instead of returning null when the id is absent or the view is
    // not of the given class; the quoted text names the field in that failure message.
    target.type1 = finder.findRequiredViewAsType(source, R.id.type1, "field 'type1'", ViewGroup.class);
    target.type2 = finder.findRequiredViewAsType(source, R.id.type2, "field 'type2'", ConstraintLayout.class);
    target.mRecyclerview = finder.findRequiredViewAsType(source, R.id.recyclerView1, "field 'mRecyclerview'", RecyclerView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'content'", LinearLayout.class);
    target.empty = finder.findRequiredViewAsType(source, R.id.ll_empty, "field 'empty'", LinearLayout.class);
    target.tvEmpty = finder.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // all_choice is both a field and a click source, so it is fetched untyped first, then cast for
    // the checkBox field, and then given the listener.
    view = finder.findRequiredView(source, R.id.all_choice, "field 'checkBox' and method 'clickEvent'");
    target.checkBox = finder.castView(view, R.id.all_choice, "field 'checkBox'", CheckBox.class);
    view2131296351 = view;
    // DebouncingOnClickListener drops further taps until the main thread has handled the current
    // one, so a quick double tap reaches clickEvent once; all seven sources share clickEvent,
    // which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    target.ll = finder.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // all_pause, like each view after it, only triggers clickEvent and is not stored in the
    // fragment.
    view = finder.findRequiredView(source, R.id.all_pause, "method 'clickEvent'");
    view2131296352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.multi_select, "method 'clickEvent'");
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cancle, "method 'clickEvent'");
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_start, "method 'clickEvent'");
    view2131296981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pause, "method 'clickEvent'");
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete, "method 'clickEvent'");
    view2131296941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickEvent(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws rather than touching the view fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.type1 = null;
    target.type2 = null;
    target.mRecyclerview = null;
    target.content = null;
    target.empty = null;
    target.tvEmpty = null;
    target.checkBox = null;
    target.ll = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // anonymous listeners that capture the fragment.
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296981.setOnClickListener(null);
    view2131296981 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296941.setOnClickListener(null);
    view2131296941 = null;

    // Cleared last; this is what makes a repeated unbind throw.
    this.target = null;
  }
}
