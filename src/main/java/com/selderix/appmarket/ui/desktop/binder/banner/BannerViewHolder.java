/*
 * Holds the Banner view of a banner row; ButterKnife.bind in the constructor fills the banner
 * field from the item view before any bind uses it.
 */
package com.selderix.appmarket.ui.desktop.binder.banner;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selderix.appmarket.R;
import com.youth.banner.Banner;

public class BannerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.banner)
    Banner banner;

    public BannerViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
