/*
 * Supplies the multitype list with rows for ClassificationData: each row is inflated from
 * item_classification and filled by ClassificationViewHolder, which gets the activity held here so
 * its click can start the next screen.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.ClassificationData;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 分类 显示binder*/
public class ClassificationBinder extends ItemViewBinder<ClassificationData, ClassificationViewHolder> {
    /**
     * Passed to the holder on every bind, because the holder needs it to load icon drawables and
     * to launch activities.
     */
    private Activity mAct;
    public ClassificationBinder(Activity activity) {
        mAct = activity;
    }

    @NonNull
    @Override
    protected ClassificationViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_classification, parent, false);
        return new ClassificationViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ClassificationViewHolder holder, @NonNull ClassificationData model) {
        holder.bindData(mAct, model);
    }
}
