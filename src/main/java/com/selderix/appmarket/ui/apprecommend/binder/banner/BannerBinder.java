/*
 * Binds a BannerBean row in a multitype RecyclerView list to an image carousel. The banner layout
 * is inflated once per holder, and on each bind the carousel gets the picture URLs and is started.
 */
package com.selderix.appmarket.ui.apprecommend.binder.banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.BannerBean;
import com.selderix.appmarket.widget.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class BannerBinder extends ItemViewBinder<BannerBean, BannerViewHolder> implements OnBannerListener {

    private Activity mAct;

    public BannerBinder(Activity mAct) {
        this.mAct = mAct;
    }

    @NonNull
    @Override
    protected BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false so the RecyclerView can add the view itself.
        View view = inflater.inflate(R.layout.item_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull final BannerViewHolder holder,
                                    @NonNull final BannerBean bannerBean) {
        Banner banner = holder.banner;
        // Picture URLs are taken in list order, so carousel position i maps to the i-th banner
        // entry. Each bind gives the carousel a fresh Glide loader and this binder as its click
        // listener.
        List<String> imgs = new ArrayList<>();
        for (BannerBean.banner item : bannerBean.getData()) {
            imgs.add(item.picUrl);
        }
        banner.setImages(imgs).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
    }

    @Override
    public void OnBannerClick(int i) {

    }
}
