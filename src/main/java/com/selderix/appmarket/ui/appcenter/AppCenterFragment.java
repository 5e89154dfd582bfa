/*
 * Hosts the app centre screen: a sliding tab bar over a NoScrollViewPager, with two titles (all
 * apps and classification). setUp binds the views, then links tabs and pages both ways. Tapping a
 * tab sets the pager's current item, and a page change moves the tab highlight. The search button
 * opens SearchActivity.
 */
package com.selderix.appmarket.ui.appcenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selderix.appmarket.R;
import com.selderix.appmarket.ui.appcenter.adapter.AppPagerAdapter;
import com.selderix.appmarket.ui.base.BaseFragment;
import com.selderix.appmarket.ui.search.SearchActivity;
import com.selderix.appmarket.utils.ToActivity;
import com.selderix.appmarket.widget.NoScrollViewPager;

public class AppCenterFragment extends BaseFragment {
    @BindView(R.id.download_status_tab)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewPager;

    private String[] mTitles;
    public static AppCenterFragment newInstance() {
        return new AppCenterFragment();
    }

    @Override
    protected void setUp(View view) {
        // Titles come from resources, so setUp needs an attached context. Their count also sets
        // how many pages stay loaded off screen.
        mTitles = new String[]{getString(R.string.all_app), getString(R.string.Classification)};

        // Binding must come before any use of mTabLayout or mViewPager. The unbinder is handed to
        // the base class.
        setUnBinder(ButterKnife.bind(this, view));
        // With two titles the limit is 2, so neighbouring pages are kept rather than destroyed
        // when the other tab is shown.
        mViewPager.setOffscreenPageLimit(mTitles.length);
        mTabLayout.setTextsize(18);
        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        mViewPager.setAdapter(new AppPagerAdapter(getChildFragmentManager()));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTabLayout.setCurrentTab(position);
            }
        });
        // Gives the tab bar its pager and its labels; this runs after the adapter has been set
        // above.
        mTabLayout.setViewPager(mViewPager, mTitles);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = inflater.inflate(R.layout.fragment_app_center, container, false);
        return parentView;
    }
    @OnClick(R.id.search)
    void searchEvent() {
        // Opens the search screen from the host activity.
        ToActivity.toActivity(getBaseActivity(), SearchActivity.class);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void onVisible() {

    }


}
