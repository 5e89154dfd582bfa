/*
 * Holds typed references to the eight views of the check-update dialog layout: an image, two
 * CompatTextView controls, an AnimDownloadProgressButton and four TextViews. inflate builds the
 * LinearLayout-rooted tree and passes it to bind, which resolves each view by resource ID in
 * declaration order and throws a NullPointerException naming the first one missing. Only a
 * complete set reaches the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;
import com.selderix.appmarket.widget.CompatTextView;
import com.selderix.appmarket.widget.downloadbutton.AnimDownloadProgressButton;

public final class DialogCheckUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkUpdateImage;

  /**
   * CompatTextView and AnimDownloadProgressButton are app widgets; the binding only stores them
   * and calls none of their methods.
   */
  @NonNull
  public final CompatTextView checkUpdateNegative;

  @NonNull
  public final CompatTextView checkUpdatePositive;

  @NonNull
  public final AnimDownloadProgressButton checkUpdateProgress;

  @NonNull
  public final TextView checkUpdateVersionCode;

  @NonNull
  public final TextView checkUpdateVersionLog;

  @NonNull
  public final TextView checkUpdateVersionSize;

  @NonNull
  public final TextView tvTitle;

  private DialogCheckUpdateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkUpdateImage, @NonNull CompatTextView checkUpdateNegative,
      @NonNull CompatTextView checkUpdatePositive,
      @NonNull AnimDownloadProgressButton checkUpdateProgress,
      @NonNull TextView checkUpdateVersionCode, @NonNull TextView checkUpdateVersionLog,
      @NonNull TextView checkUpdateVersionSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkUpdateImage = checkUpdateImage;
    this.checkUpdateNegative = checkUpdateNegative;
    this.checkUpdatePositive = checkUpdatePositive;
    this.checkUpdateProgress = checkUpdateProgress;
    this.checkUpdateVersionCode = checkUpdateVersionCode;
    this.checkUpdateVersionLog = checkUpdateVersionLog;
    this.checkUpdateVersionSize = checkUpdateVersionSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unused, since the inflater has no parent
    // to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because inflate would otherwise return the parent, not the new
    // root, and bind would then search and cast the wrong view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_check_update_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckUpdateLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name set.
    int id;
    String missingId;
    missingId: {
      id = R.id.check_update_image;
      missingId = "checkUpdateImage";
      ImageView checkUpdateImage = rootView.findViewById(id);
      if (checkUpdateImage == null) {
        break missingId;
      }

      id = R.id.check_update_negative;
      missingId = "checkUpdateNegative";
      CompatTextView checkUpdateNegative = rootView.findViewById(id);
      if (checkUpdateNegative == null) {
        break missingId;
      }

      id = R.id.check_update_positive;
      missingId = "checkUpdatePositive";
      CompatTextView checkUpdatePositive = rootView.findViewById(id);
      if (checkUpdatePositive == null) {
        break missingId;
      }

      id = R.id.check_update_progress;
      missingId = "checkUpdateProgress";
      // findViewById's result is cast to the declared type, so a view with this ID of another
      // class throws ClassCastException here instead of reaching the null check.
      AnimDownloadProgressButton checkUpdateProgress = rootView.findViewById(id);
      if (checkUpdateProgress == null) {
        break missingId;
      }

      id = R.id.check_update_version_code;
      missingId = "checkUpdateVersionCode";
      TextView checkUpdateVersionCode = rootView.findViewById(id);
      if (checkUpdateVersionCode == null) {
        break missingId;
      }

      id = R.id.check_update_version_log;
      missingId = "checkUpdateVersionLog";
      TextView checkUpdateVersionLog = rootView.findViewById(id);
      if (checkUpdateVersionLog == null) {
        break missingId;
      }

      id = R.id.check_update_version_size;
      missingId = "checkUpdateVersionSize";
      TextView checkUpdateVersionSize = rootView.findViewById(id);
      if (checkUpdateVersionSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all eight lookups succeeded; the cast needs the bound view to be a
      // LinearLayout.
      return new DialogCheckUpdateLayoutBinding((LinearLayout) rootView, checkUpdateImage,
          checkUpdateNegative, checkUpdatePositive, checkUpdateProgress, checkUpdateVersionCode,
          checkUpdateVersionLog, checkUpdateVersionSize, tvTitle);
    }
    // Example: if tv_title is the only absent view, seven lookups succeed, the eighth breaks out,
    // and the message reads "Missing required view with ID: tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
