/*
 * Supplies the pager's pages. The count is the number of TabFragment values, and each page is
 * built by the AppCenterTabFragment value at the same position.
 */
package com.selderix.appmarket.ui.appcenter.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selderix.appmarket.ui.appcenter.AppCenterTabFragment;
import com.selderix.appmarket.ui.home.TabFragment;

public class AppPagerAdapter extends FragmentStatePagerAdapter {

    public AppPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return TabFragment.values().length;
    }

    @Override
    public Fragment getItem(int position) {
        // position indexes AppCenterTabFragment.values() directly, so it must stay below that
        // enum's length.
        return AppCenterTabFragment.values()[position].fragment();
    }
}
