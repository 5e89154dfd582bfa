/*
 * Binds the main screen's layout: a LinearLayout root holding a CommonTabLayout from the
 * FlycoTabLayout library and a FrameLayout. inflate builds the layout and passes its root to bind.
 * bind requires both views to be present and otherwise throws a NullPointerException naming the
 * missing field. Callers use getRoot as the screen content and the two fields to drive tabs and
 * fill the container.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.selderix.appmarket.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 底部按钮
   */
  @NonNull
  public final CommonTabLayout bottomIndicator;

  /**
   * Fragment容器
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout bottomIndicator, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomIndicator = bottomIndicator;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so root layout params are applied only once the caller attaches the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for layout params keeps the returned view the layout root;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when the view is missing.
    int id;
    String missingId;
    // bottomIndicator is checked first, so if both views are missing the message names
    // bottomIndicator and the container is never looked up.
    missingId: {
      id = R.id.bottom_indicator;
      missingId = "bottomIndicator";
      CommonTabLayout bottomIndicator = rootView.findViewById(id);
      if (bottomIndicator == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      missingId = "fragmentContainer";
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomIndicator, fragmentContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
