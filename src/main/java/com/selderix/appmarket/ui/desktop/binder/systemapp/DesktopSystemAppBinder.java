/*
 * Binds SystemAppModel items to DesktopSystemAppViewHolder inside a MultiType adapter. It inflates
 * the item layout, keeps the parent's context, and hands the context, adapter and item to the
 * holder's bindData.
 */
package com.selderix.appmarket.ui.desktop.binder.systemapp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.SystemAppModel;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class DesktopSystemAppBinder extends ItemViewBinder<SystemAppModel, DesktopSystemAppViewHolder> {
    private Context context;

    @Override
    protected DesktopSystemAppViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent) {
        View root = layoutInflater.inflate(R.layout.item_desktop_system_app, parent, false);
        // The context is stored here so onBindViewHolder can pass it on. Binding therefore relies
        // on a holder having been created through this binder first.
        context = parent.getContext();
        return new DesktopSystemAppViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(DesktopSystemAppViewHolder holder, SystemAppModel item) {
        holder.bindData(context, getAdapter(), item);
    }

    @Override
    protected void onBindViewHolder(DesktopSystemAppViewHolder holder, SystemAppModel item, List<Object> payloads) {
        // An empty payload list falls back to a full bind. A non-empty list skips the full bind;
        // only the first payload is inspected.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            Object payload = payloads.get(0);
            if (payload instanceof Integer) {
                int command = (Integer) payload;
            }
        }
    }
}
