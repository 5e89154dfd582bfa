/*
 * Shows the app manager screen as a two-tab segment control over a pager, with tab titles from the
 * downloading1 and installed1 string resources. Tabs and pager stay in step both ways: choosing a
 * tab moves the pager, and a page change selects the matching tab. Each time the fragment becomes
 * visible, it posts a MsgEvent of type "update_downloading_fragmnent" on the default EventBus, and
 * DownloadingFragment reloads its list when it receives that event. A click on the search view
 * opens SearchActivity.
 */
package com.selderix.appmarket.ui.appmanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.ui.appmanager.adapter.AppPagerAdapter;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.ui.search.SearchActivity;
import com.selderix.appmarket.utils.ToActivity;
import com.selderix.appmarket.widget.NoScrollViewPager;

import org.greenrobot.eventbus.EventBus;

public class AppManagerFragment extends BaseFragment {

    /**
     * Both views are assigned by ButterKnife.bind in setUp, so they are null before setUp runs and
     * after unbind.
     */
    SegmentTabLayout mTabLayout;
    NoScrollViewPager mViewPager;

    private String[] mTitles;


    @Override
    protected void initData() {

    }

    public static AppManagerFragment newInstance() {
        return new AppManagerFragment();
    }

    @Override
    protected void setUp(View view) {
        // The titles are read before binding, and their count (2) also sets the pager's offscreen
        // limit.
        mTitles = new String[]{getString(R.string.downloading1), getString(R.string.installed1)};
        setUnBinder(ButterKnife.bind(this, view));

        // With a limit of 2 and two pages, both pages stay alive, so switching tabs does not
        // rebuild them.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mTabLayout.setTabData(mTitles);
        mTabLayout.setTextsize(12);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(final int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(final int position) {
            }
        });

        // The page count comes from TabFragment.values(), not from mTitles, so the two lengths
        // must match for tab positions to map one to one onto pages.
        mViewPager.setAdapter(new AppPagerAdapter(getChildFragmentManager()));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
        // Always starts on the first page, the downloading list.
        mViewPager.setCurrentItem(0);

    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_app_manager, container, false);
    }

    @Override
    protected void onVisible() {
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.type = "update_downloading_fragmnent";
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * Bound to clicks on the search view.
     */
    void searchEvent() {
        ToActivity.toActivity(getBaseActivity(), SearchActivity.class);
    }



}
