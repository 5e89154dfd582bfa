/*
 * Holds the banner carousel view of one list row; the constructor fills that field from its id in
 * the row view through ButterKnife.
 */
package com.selderix.appmarket.ui.apprecommend.binder.banner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.youth.banner.Banner;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner)
    Banner banner;

    public BannerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
