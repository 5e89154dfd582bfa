/*
 * Shows one installed app as a clickable desktop tile and launches it on tap. The constructor
 * binds the views and makes the whole item view the click target. bindData stores the context,
 * adapter and item, sets the name and loads the icon through Glide. onClick uses the stored
 * context and item, so it depends on bindData having run.
 */
package com.selderix.appmarket.ui.desktop.binder.otherapp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.ToActivity;

import me.drakeet.multitype.MultiTypeAdapter;

public class LocalInstalledAppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context context;
    private LocalInstalledAppInfo info;


    @BindView(R.id.iv_app_logo)
    ImageView ivAppLogo;
    @BindView(R.id.tv_name)
    TextView tvName;

    private MultiTypeAdapter adapter;


    public LocalInstalledAppViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(this);
    }

    public void bindData(Context context, MultiTypeAdapter adapter, LocalInstalledAppInfo info) {

        this.context = context;
        this.info = info;
        this.adapter = adapter;

        tvName.setText(info.appName);

        Drawable d = AppUtil.getIcon(context, info.packageName);

        DrawableCrossFadeFactory factory =
                new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        // The placeholder shows until the drawable loads, then cross-fades to the icon.
        Glide.with(context)
                .load(d)
                .transition(DrawableTransitionOptions.withCrossFade(factory))
                .placeholder(R.drawable.bg_logo_back_default)
                .into(ivAppLogo);
    }


    @Override
    public void onClick(View view) {
        // 启动应用程序
        try {
            // A package equal to AppUtil.getPackageName(context) opens MainActivity directly; any
            // other package is handed to AppUtil.openApp.
            if (info.packageName.equals(AppUtil.getPackageName(context))) {
                ToActivity.toActivity(context, MainActivity.class);
            } else {
                AppUtil.openApp(context, info.packageName);
            }
        } catch (Exception e) {
            // Any exception here, including one from a holder that was never bound, is only
            // printed, and the tap then does nothing.
            e.printStackTrace();
        }
    }
}
