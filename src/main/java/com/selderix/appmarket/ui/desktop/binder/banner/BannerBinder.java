/*
 * Shows a BannerModel as an image banner row. Each holder inflates the banner layout once. Each
 * bind gives the banner the model's url images, a GlideImageLoader and this binder as click
 * listener, then starts it. The Activity passed in is kept for the binder's lifetime.
 */
package com.selderix.appmarket.ui.desktop.binder.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.BannerModel;
import com.selderix.appmarket.widget.GlideImageLoader;
import com.youth.banner.listener.OnBannerListener;

import me.drakeet.multitype.ItemViewBinder;

public class BannerBinder extends ItemViewBinder<BannerModel, BannerViewHolder> implements OnBannerListener {

    private Activity mAct;

    public BannerBinder(Activity activity){
        this.mAct = activity;
    }

    @NonNull
    @Override
    protected BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull BannerModel item) {

        // Called on every bind, so a recycled row is restarted with the new item's images.
        holder.banner.setImages(item.url).setImageLoader(new GlideImageLoader()).setOnBannerListener(this)
                .start();
    }

    @Override
    public void OnBannerClick(int position) {
    }
}
