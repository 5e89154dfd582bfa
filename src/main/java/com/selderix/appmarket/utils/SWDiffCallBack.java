package com.selderix.appmarket.utils;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.selderix.appmarket.data.bean.InstalledAppModel;

import java.util.List;

/**
 * Diff of the installed-app list: the old list is the adapter's current items (InstalledAppModel
 * rows), the new list the freshly loaded records. A row is the same app when the package matches,
 * and unchanged when the version code matches too.
 */
public class SWDiffCallBack extends DiffUtil.Callback {

    private final List<?> oldDatas;
    private final List<InstalledAppModel> newDatas;

    public SWDiffCallBack(List<?> oldDatas, List<InstalledAppModel> newDatas) {
        this.oldDatas = oldDatas;
        this.newDatas = newDatas;
    }

    @Override
    public int getOldListSize() {
        return oldDatas == null ? 0 : oldDatas.size();
    }

    @Override
    public int getNewListSize() {
        return newDatas == null ? 0 : newDatas.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldDatas.get(oldItemPosition);
        if (!(oldItem instanceof InstalledAppModel)) {
            return false;
        }
        return TextUtils.equals(((InstalledAppModel) oldItem).getAppPackage(),
                newDatas.get(newItemPosition).getAppPackage());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Object oldItem = oldDatas.get(oldItemPosition);
        if (!(oldItem instanceof InstalledAppModel)) {
            return false;
        }
        InstalledAppModel oldModel = (InstalledAppModel) oldItem;
        InstalledAppModel newModel = newDatas.get(newItemPosition);
        return TextUtils.equals(oldModel.getAppPackage(), newModel.getAppPackage())
                && TextUtils.equals(oldModel.getAppVersionCode(), newModel.getAppVersionCode());
    }
}
