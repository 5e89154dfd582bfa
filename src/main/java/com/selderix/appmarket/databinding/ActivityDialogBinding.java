/*
 * Gives typed access to the activity_dialog layout: a LinearLayout root with two Buttons and a
 * content TextView. inflate creates the tree, and bind checks and collects the three children
 * before the private constructor stores them.
 */
package com.selderix.appmarket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selderix.appmarket.R;

public final class ActivityDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * btnCancel and btnConfirm share the Button type, so only the ids btn_cancel and btn_confirm
     * keep them apart; swapped ids would pass bind unnoticed.
     */
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView tvContent;

    private ActivityDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel, @NonNull Button btnConfirm, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the layout root comes back for bind, then adds it to parent when
     * attachToParent is true; parent must be non-null in that case.
     */
    @NonNull
    public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks btn_cancel, then btn_confirm, then tv_content. The first missing one is named in the
     * NullPointerException, and the rest are not tried.
     */
    @NonNull
    public static ActivityDialogBinding bind(@NonNull View rootView) {
        int id = R.id.btn_cancel;
        Button btnCancel = rootView.findViewById(id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: btnCancel");
        } else {
            int id2 = R.id.btn_confirm;
            Button btnConfirm = rootView.findViewById(id2);
            if (btnConfirm == null) {
                throw new NullPointerException("Missing required view with ID: btnConfirm");
            } else {
                id2 = R.id.tv_content;
                TextView tvContent = rootView.findViewById(id2);
                if (tvContent == null) {
                    throw new NullPointerException("Missing required view with ID: tvContent");
                } else {
                    return new ActivityDialogBinding((LinearLayout)rootView, btnCancel, btnConfirm, tvContent);
                }
            }
        }
    }
}
