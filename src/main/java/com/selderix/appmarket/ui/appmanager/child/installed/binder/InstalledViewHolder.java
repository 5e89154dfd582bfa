/*
 * Fills one installed-app row with its position, name, version, date and logo, and acts on a tap.
 * bindData stores the activity and model that onClick later reads, so a tap works only after the
 * row has been bound. Logos load through Glide with a cross-fade and a placeholder.
 */
package com.selderix.appmarket.ui.appmanager.child.installed.binder;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.utils.AppUtil;

public class InstalledViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


    /**
     * Both fields are written on each bind and read in onClick, so a recycled row always acts on
     * its current item.
     */
    private Activity activity;
    private InstalledAppModel model;

    TextView tvPosition;
    ImageView ivAppLogo;
    TextView tvName;
    TextView tvVersion;
    TextView tvCreateTime;

    public InstalledViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        // The whole row is clickable, not only a single child view.
        itemView.setOnClickListener(this);
    }

    public void bindData( Activity activity, InstalledAppModel model) {

        this.activity = activity;
        this.model = model;

        // The first ten characters of createTime are shown. The string must have at least ten, or
        // substring throws.
        tvCreateTime.setText(model.getCreateTime().substring(0,10));
        tvName.setText(model.getAppName());
        // Displayed positions start at one: adapter position 0 shows "1". If the holder has no
        // adapter position yet (-1), it shows "0".
        tvPosition.setText(getAdapterPosition() + 1 + "");
        tvVersion.setText(activity.getString(R.string.version)+model.getAppVersionName());

        // The memory cache is skipped, but every decoded and source image is kept on disk.
        RequestOptions options = new RequestOptions().centerCrop()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        Glide.with(activity)
                .load(model.getAppLogo())
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);
    }

    @Override
    public void onClick(View v) {
        // For this one package, a named service is started through an explicit component instead
        // of launching the app.
        if (model.getAppPackage().equals("com.selderix.uhome")) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(model.getAppPackage(), "com.selderix.uhome.service.UHomeService"));
            activity.startService(intent);
        } else {
            // A failed launch is only logged, so a tap on an app that cannot be opened does
            // nothing visible.
            try {
                AppUtil.openApp(activity, model.getAppPackage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
