/*
 * Binds LocalInstalledAppInfo items into rows of the system-app choice list through
 * LocalSystemAppViewHolder. Creating a row inflates its layout and records the parent's context. A
 * full bind passes that context, the owning MultiTypeAdapter and the item to the holder. An
 * Integer payload of 1 redraws only the row's position number.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class AddSystemAppBinder extends ItemViewBinder<LocalInstalledAppInfo, LocalSystemAppViewHolder> {
    /**
     * Set in onCreateViewHolder, so it is non-null before any bind; one field is shared by every
     * holder this binder creates.
     */
    private Context context;

    @NonNull
    @Override
    protected LocalSystemAppViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_choice_system_app, parent, false);
        context = parent.getContext();
        return new LocalSystemAppViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull LocalSystemAppViewHolder holder, @NonNull LocalInstalledAppInfo info) {
        holder.bindData(context, getAdapter(), info);
    }

    @Override
    protected void onBindViewHolder(LocalSystemAppViewHolder holder, @NonNull LocalInstalledAppInfo info, List<Object> payloads) {
        // No payload means a full rebind, which the superclass routes to the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, info, payloads);
        } else {
            if (payloads.get(0) instanceof Integer) {
                int type = (int) payloads.get(0);
                // Payload 1 refreshes only the label and skips the icon load, so a row now at
                // adapter position 4 shows "5".
                if (type == 1) {
                    holder.tvPosition.setText("" + (holder.getAdapterPosition() + 1));
                }
            }
        }
    }
}
