/*
 * Connects InstalledAppModel items to InstalledViewHolder rows for the MultiType adapter, and
 * passes its activity on to each row it binds.
 */
package com.selderix.appmarket.ui.appmanager.child.installed.binder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.InstalledAppModel;

import me.drakeet.multitype.ItemViewBinder;

public class InstalledBinder extends ItemViewBinder<InstalledAppModel, InstalledViewHolder> {
    private Activity mAct;

    public InstalledBinder(Activity act){
        mAct=act;
    }

    @Override
    protected InstalledViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params resolve.
        View root = inflater.inflate(R.layout.item_installed, parent, false);
        return new InstalledViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(InstalledViewHolder holder, InstalledAppModel item) {
        // The activity goes in with every bind, because the holder needs it for strings, image
        // loading and launching on click.
        holder.bindData(mAct, item);
    }
}
