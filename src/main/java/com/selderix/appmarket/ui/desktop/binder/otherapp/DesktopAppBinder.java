/*
 * Binds LocalInstalledAppInfo items into desktop app tiles through LocalInstalledAppViewHolder.
 * onCreateViewHolder inflates the tile layout and records the parent's context. Full binds pass
 * that context to the holder, together with the owning adapter and the item.
 */
package com.selderix.appmarket.ui.desktop.binder.otherapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class DesktopAppBinder extends ItemViewBinder<LocalInstalledAppInfo, LocalInstalledAppViewHolder> {
    /**
     * Shared by all holders of this binder, and set before any bind because creation precedes
     * binding.
     */
    private Context context;

    @NonNull
    @Override
    protected LocalInstalledAppViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_desktop_app, parent, false);
        context = parent.getContext();
        return new LocalInstalledAppViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull LocalInstalledAppViewHolder holder, @NonNull LocalInstalledAppInfo item) {
        holder.bindData(context, getAdapter(), item);
    }

    @Override
    protected void onBindViewHolder(LocalInstalledAppViewHolder holder, @NonNull LocalInstalledAppInfo item, List<Object> payloads) {
        // Without payloads, the superclass performs the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            if (payloads.get(0) instanceof Integer) {
                int type = (int) payloads.get(0);
            }
        }
    }
}
