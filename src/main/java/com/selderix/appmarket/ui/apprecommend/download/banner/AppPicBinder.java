package com.selderix.appmarket.ui.apprecommend.download.banner;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selderix.appmarket.databinding.ItemImageBinding;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds one screenshot URL of the detail page's horizontal list (item_image) and loads it with
 * Glide. An empty string is a blank spacer row at the end of the list.
 */
public class AppPicBinder extends ItemViewBinder<String, AppPicBinder.PicViewHolder> {

    private Activity mAct;

    /**
     * The page's screenshot URLs, without the trailing spacer.
     */
    private List<String> mData = new ArrayList<>();

    public AppPicBinder(Activity mAct) {
        this.mAct = mAct;
    }

    public void setData(List<String> data) {
        this.mData = data;
    }

    @NonNull
    @Override
    protected PicViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new PicViewHolder(ItemImageBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull PicViewHolder holder, @NonNull String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(mAct).clear(holder.binding.itemIv);
            holder.binding.itemIv.setImageDrawable(null);
            holder.binding.itemIv.setVisibility(View.INVISIBLE);
            return;
        }
        holder.binding.itemIv.setVisibility(View.VISIBLE);
        Glide.with(mAct).load(url).into(holder.binding.itemIv);
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {

        final ItemImageBinding binding;

        PicViewHolder(ItemImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
