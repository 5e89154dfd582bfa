/*
 * Supplies the pages of the app manager pager from the TabFragment enum: one page per constant, in
 * declaration order, each built by that constant's fragment() method. Being a
 * FragmentStatePagerAdapter, it saves state and destroys page fragments that leave the retained
 * range.
 */
package com.selderix.appmarket.ui.appmanager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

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
        // position must lie in 0..count-1; a fresh fragment is built each time the pager asks for
        // a page.
        return TabFragment.values()[position].fragment();
    }
}
