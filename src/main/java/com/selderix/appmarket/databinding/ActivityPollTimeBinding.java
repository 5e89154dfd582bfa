/*
 * Binds the poll-time settings layout: a LinearLayout root with a back button, an edit field for
 * the poll time, a save text view and a nested LinearLayout. inflate loads the layout and hands
 * its root to bind. bind finds the four views by id in order and builds the instance only when
 * none is missing. Otherwise it throws a NullPointerException naming the first absent field.
 * Callers read the edit field's text and attach click handlers to the other views.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityPollTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutTheApplicationCenter;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText edPollTime;

  @NonNull
  public final TextView save;

  /**
   * Private, so a binding always comes from bind with every view checked for null.
   */
  private ActivityPollTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutTheApplicationCenter, @NonNull ImageView back,
      @NonNull EditText edPollTime, @NonNull TextView save) {
    this.rootView = rootView;
    this.aboutTheApplicationCenter = aboutTheApplicationCenter;
    this.back = back;
    this.edPollTime = edPollTime;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPollTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPollTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_poll_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPollTimeBinding bind(@NonNull View rootView) {
    // Each lookup records the binding field name reported when the view is missing.
    int id;
    String missingId;
    // Each lookup sets missingId first, so a missing ed_poll_time ends the block after two
    // successful lookups and the message names edPollTime.
    missingId: {
      id = R.id.about_the_application_center;
      missingId = "aboutTheApplicationCenter";
      LinearLayout aboutTheApplicationCenter = rootView.findViewById(id);
      if (aboutTheApplicationCenter == null) {
        break missingId;
      }

      id = R.id.back;
      missingId = "back";
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_poll_time;
      missingId = "edPollTime";
      EditText edPollTime = rootView.findViewById(id);
      if (edPollTime == null) {
        break missingId;
      }

      id = R.id.save;
      missingId = "save";
      // save is bound as a TextView; a view with this id of an unrelated type fails the assignment
      // cast with ClassCastException.
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityPollTimeBinding((LinearLayout) rootView, aboutTheApplicationCenter, back,
          edPollTime, save);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
