/*
 * Pages one DesktopFragment per DesktopModel, giving each fragment its model as the "data"
 * argument. The constructor and updateData each build a fresh fragment list and pass it to
 * setFragments. setFragments removes every previously held fragment from the FragmentManager in
 * one transaction, runs it immediately, then swaps in the new list and notifies the pager. Because
 * getItemPosition always returns POSITION_NONE, the pager drops every page and asks for it again
 * after each notify.
 */
package com.selderix.appmarket.ui.desktop.fragment;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.selderix.appmarket.data.bean.DesktopModel;
import com.selderix.appmarket.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class DesktopFragmentPagerAdapter extends FragmentPagerAdapter {


    public ArrayList<BaseFragment> mFragmentList;

    private FragmentManager mFragmentManager;


    public DesktopFragmentPagerAdapter(FragmentManager fm,List<DesktopModel> datas) {
        super(fm);
        mFragmentManager=fm;
        mFragmentList = new ArrayList<>();
        DesktopFragment fragment;
        Bundle bundle;
        // An empty datas list yields zero pages.
        for (DesktopModel data : datas) {
            fragment = new DesktopFragment();
            bundle=new Bundle();
            bundle.putSerializable("data", data);
            fragment.setArguments(bundle);
            mFragmentList.add(fragment);
        }
        setFragments(mFragmentList);
    }

    public ArrayList<BaseFragment> getArrayList(){
        return mFragmentList;
    }
    @Override
    public BaseFragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat each existing page as gone on notifyDataSetChanged,
        // so a replaced fragment is not reused for its old position.
        return POSITION_NONE;
    }


    public void updateData(List<DesktopModel> datas){
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        DesktopFragment fragment;
        Bundle bundle;
        for (DesktopModel data : datas) {
            fragment = new DesktopFragment();
            bundle=new Bundle();
            bundle.putSerializable("data", data);
            fragment.setArguments(bundle);
            fragmentList.add(fragment);

        }

        setFragments(fragmentList);
    }

    public void setFragments(ArrayList<BaseFragment> fragments) {
        //先移除
        if (mFragmentList != null) {
            // All old fragments are removed in one transaction. commitAllowingStateLoss lets this
            // run even after the host's state has been saved, but that removal may then be missing
            // from the restored state.
            FragmentTransaction ft = mFragmentManager.beginTransaction();

            for (BaseFragment f : mFragmentList) {
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            // Running pending transactions at once removes the old fragments before the pager,
            // notified below, asks for new items.
            mFragmentManager.executePendingTransactions();
        }

        //再添加
        mFragmentList = fragments;

        notifyDataSetChanged();
    }



}
