/*
 * Creates and binds uninstall-list rows for the multi-type adapter, and passes the adapter itself
 * to each row so the row can later look up its item's index.
 */
package com.selderix.appmarket.ui.set.uninstall.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class UninstallAppBinder extends ItemViewBinder<LocalInstalledAppInfo, LocalInstalledAppViewHolder> {

    /**
     * This is taken from the parent in onCreateViewHolder, which RecyclerView runs before any bind
     * of that holder.
     */
    private Context context;

    @Override
    protected LocalInstalledAppViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_uninstall, parent, false);
        context = parent.getContext();
        return new LocalInstalledAppViewHolder(rootView);
    }

    @Override
    protected void onBindViewHolder(@NonNull LocalInstalledAppViewHolder holder, @NonNull LocalInstalledAppInfo item) {
        holder.bindData(context, getAdapter(), item);
    }

    @Override
    protected void onBindViewHolder(@NonNull LocalInstalledAppViewHolder holder, @NonNull LocalInstalledAppInfo item, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, item, payloads);
        } else {
            // Only an Integer payload equal to 1 renumbers the row. For example, a row now at
            // position 4 shows "5". Any other payload leaves the row unchanged.
            if (payloads.get(0) instanceof Integer && (Integer) payloads.get(0) == 1) {
                holder.tvPosition.setText(holder.getAdapterPosition() + 1 + "");
            }
        }
    }
}
