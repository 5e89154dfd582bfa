/*
 * Binds fourteen views of the fragment_downloading layout, all required, beneath a RelativeLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up the views in field
 * order and builds the binding only when every lookup returns a view. Otherwise it throws
 * NullPointerException naming the first absent field. The binding keeps only references; it
 * changes no view state.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class FragmentDownloadingBinding implements ViewBinding {
  /**
   * bind casts the view it gets to RelativeLayout, so a layout with another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox allChoice;

  @NonNull
  public final TextView allPause;

  /**
   * The field keeps the name cancle, and bind looks it up under R.id.cancle.
   */
  @NonNull
  public final TextView cancle;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView multiSelect;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPause;

  @NonNull
  public final TextView tvStart;

  /**
   * Held as a plain View, so bind does no cast for it, and any widget under the type1 ID is
   * accepted.
   */
  @NonNull
  public final View type1;

  /**
   * Unlike type1, this is cast to ConstraintLayout, so the layout must use that type under type2.
   */
  @NonNull
  public final ConstraintLayout type2;

  private FragmentDownloadingBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox allChoice,
      @NonNull TextView allPause, @NonNull TextView cancle, @NonNull LinearLayout ll,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llEmpty,
      @NonNull TextView multiSelect, @NonNull RecyclerView recyclerView1,
      @NonNull TextView tvDelete, @NonNull TextView tvEmpty, @NonNull TextView tvPause,
      @NonNull TextView tvStart, @NonNull View type1, @NonNull ConstraintLayout type2) {
    this.rootView = rootView;
    this.allChoice = allChoice;
    this.allPause = allPause;
    this.cancle = cancle;
    this.ll = ll;
    this.llContent = llContent;
    this.llEmpty = llEmpty;
    this.multiSelect = multiSelect;
    this.recyclerView1 = recyclerView1;
    this.tvDelete = tvDelete;
    this.tvEmpty = tvEmpty;
    this.tvPause = tvPause;
    this.tvStart = tvStart;
    this.type1 = type1;
    this.type2 = type2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, parent.addView does it, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with the name of its field.
    String missingId;
    missingId: {
      missingId = "allChoice";
      // The first of fourteen lookups; if all_choice is missing, none of the other thirteen is
      // searched.
      CheckBox allChoice = (CheckBox) rootView.findViewById(R.id.all_choice);
      if (allChoice == null) {
        break missingId;
      }

      missingId = "allPause";
      TextView allPause = (TextView) rootView.findViewById(R.id.all_pause);
      if (allPause == null) {
        break missingId;
      }

      missingId = "cancle";
      TextView cancle = (TextView) rootView.findViewById(R.id.cancle);
      if (cancle == null) {
        break missingId;
      }

      missingId = "ll";
      LinearLayout ll = (LinearLayout) rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      missingId = "llContent";
      LinearLayout llContent = (LinearLayout) rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      missingId = "llEmpty";
      LinearLayout llEmpty = (LinearLayout) rootView.findViewById(R.id.ll_empty);
      if (llEmpty == null) {
        break missingId;
      }

      missingId = "multiSelect";
      TextView multiSelect = (TextView) rootView.findViewById(R.id.multi_select);
      if (multiSelect == null) {
        break missingId;
      }

      missingId = "recyclerView1";
      // The ID keeps the same name as the field, recyclerView1, unlike the underscore IDs around
      // it.
      RecyclerView recyclerView1 = (RecyclerView) rootView.findViewById(R.id.recyclerView1);
      if (recyclerView1 == null) {
        break missingId;
      }

      missingId = "tvDelete";
      TextView tvDelete = (TextView) rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      missingId = "tvEmpty";
      TextView tvEmpty = (TextView) rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingId;
      }

      missingId = "tvPause";
      TextView tvPause = (TextView) rootView.findViewById(R.id.tv_pause);
      if (tvPause == null) {
        break missingId;
      }

      missingId = "tvStart";
      TextView tvStart = (TextView) rootView.findViewById(R.id.tv_start);
      if (tvStart == null) {
        break missingId;
      }

      missingId = "type1";
      // No cast here, so only a missing view can stop the block at this step.
      View type1 = rootView.findViewById(R.id.type1);
      if (type1 == null) {
        break missingId;
      }

      missingId = "type2";
      ConstraintLayout type2 = (ConstraintLayout) rootView.findViewById(R.id.type2);
      if (type2 == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups pass, so a missing view is reported ahead
      // of a wrong root type.
      return new FragmentDownloadingBinding((RelativeLayout) rootView, allChoice, allPause, cancle,
          ll, llContent, llEmpty, multiSelect, recyclerView1, tvDelete, tvEmpty, tvPause, tvStart,
          type1, type2);
    }
    // For example, with tv_pause and tv_start both absent, the message ends in tvPause, and
    // tv_start is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
