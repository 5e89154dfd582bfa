/*
 * Shows one desktop system-app tile and reacts to taps on it. bindData stores the context, adapter
 * and model, then picks the icon and label. A model with no package is the add tile, with a fixed
 * icon and a blank label; otherwise the app's name and icon are used. The click handler reads the
 * same stored model, so bindData must run before any click.
 */
package com.selderix.appmarket.ui.desktop.binder.systemapp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.SystemAppModel;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppActivity;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.ToActivity;

import me.drakeet.multitype.MultiTypeAdapter;

public class DesktopSystemAppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    ImageView ivAppLogo;
    TextView tvName;
    private Context context;
    private SystemAppModel info;
    private MultiTypeAdapter adapter;

    public DesktopSystemAppViewHolder(View itemView) {
        super(itemView);
        // ButterKnife fills ivAppLogo and tvName here, and the whole item view becomes the click
        // target for onClick.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void bindData(Context context, MultiTypeAdapter adapter, SystemAppModel info) {
        this.context = context;
        this.info = info;
        this.adapter = adapter;
        Drawable drawable;

        // A null package marks the add tile. The label is cleared because this holder may have
        // been recycled from a named app.
        if (info.getAppPackage() == null) {
            drawable = context.getResources().getDrawable(R.mipmap.add_system_app);
            tvName.setText("");

        } else {

            tvName.setText(info.getAppName());
            drawable = AppUtil.getIcon(context, info.getAppPackage());
        }

        // Cross-fade is enabled so the icon blends over the placeholder instead of replacing it
        // abruptly.
        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder()
                        .setCrossFadeEnabled(true)
                        .build();
        // Glide loads the already resolved Drawable into ivAppLogo and shows the default
        // background until the load completes.
        Glide.with(context)
                .load(drawable)
                .transition(DrawableTransitionOptions
                        .withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);
    }


    @Override
    public void onClick(View view) {
        try {

            // This uses the same null-package test as bindData: the add tile opens
            // AddSystemAppActivity and any other tile launches its app. Any exception is printed
            // and the tap has no further effect.
            if (info.getAppPackage() == null) {
                ToActivity.toActivity(context, AddSystemAppActivity.class);
            } else {
                AppUtil.openApp(context, info.getAppPackage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
