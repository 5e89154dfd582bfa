/*
 * Inflates the fragment_set layout and holds typed references to ten of its views under a
 * ScrollView root. Both inflate overloads end in bind, and bind can also be called on a view that
 * is already inflated. bind finds each view by id and passes all of them to the private
 * constructor, so every instance has all ten references set. The fields are final and never
 * reassigned, so a binding stays tied to the view tree it was built from.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class FragmentSetBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView login;

  @NonNull
  public final ImageView messageIv;

  @NonNull
  public final LinearLayout msgCenter;

  @NonNull
  public final ImageView redP;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final LinearLayout setCenter;

  @NonNull
  public final TextView tvLoginStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout uninstall;

  @NonNull
  public final LinearLayout update;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a view.
   */
  private FragmentSetBinding(@NonNull ScrollView rootView, @NonNull ImageView login,
      @NonNull ImageView messageIv, @NonNull LinearLayout msgCenter, @NonNull ImageView redP,
      @NonNull RelativeLayout rlTitle, @NonNull LinearLayout setCenter,
      @NonNull TextView tvLoginStatus, @NonNull TextView tvTitle, @NonNull LinearLayout uninstall,
      @NonNull LinearLayout update) {
    this.rootView = rootView;
    this.login = login;
    this.messageIv = messageIv;
    this.msgCenter = msgCenter;
    this.redP = redP;
    this.rlTitle = rlTitle;
    this.setCenter = setCenter;
    this.tvLoginStatus = tvLoginStatus;
    this.tvTitle = tvTitle;
    this.uninstall = uninstall;
    this.update = update;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same object bind received, already cast to ScrollView there.
    return rootView;
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, and that root is what bind needs. parent then only supplies layout parameters, and
    // attaching happens separately below. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    // Lookups run in a fixed order and stop at the first null. If both msg_center and update are
    // absent, the exception names only msgCenter.
    missingId: {
      id = R.id.login;
      missingId = "login";
      ImageView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.message_iv;
      missingId = "messageIv";
      ImageView messageIv = rootView.findViewById(id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.msg_center;
      missingId = "msgCenter";
      LinearLayout msgCenter = rootView.findViewById(id);
      if (msgCenter == null) {
        break missingId;
      }

      id = R.id.red_p;
      missingId = "redP";
      ImageView redP = rootView.findViewById(id);
      if (redP == null) {
        break missingId;
      }

      id = R.id.rl_title;
      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.set_center;
      missingId = "setCenter";
      LinearLayout setCenter = rootView.findViewById(id);
      if (setCenter == null) {
        break missingId;
      }

      id = R.id.tv_login_status;
      missingId = "tvLoginStatus";
      TextView tvLoginStatus = rootView.findViewById(id);
      if (tvLoginStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.uninstall;
      missingId = "uninstall";
      LinearLayout uninstall = rootView.findViewById(id);
      if (uninstall == null) {
        break missingId;
      }

      id = R.id.update;
      missingId = "update";
      LinearLayout update = rootView.findViewById(id);
      if (update == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ScrollView, for example when bind is given
      // a child of the layout instead of its root.
      return new FragmentSetBinding((ScrollView) rootView, login, messageIv, msgCenter, redP,
          rlTitle, setCenter, tvLoginStatus, tvTitle, uninstall, update);
    }
    // Reached only through a break. With tv_title absent, the message reads "Missing required view
    // with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
