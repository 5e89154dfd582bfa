package com.selderix.appmarket.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import com.selderix.appmarket.di.component.ActivityComponent;

/**
 * Base of every tab and page fragment. The view comes from initView; then setUp(view) and
 * initData() run once per view; onVisible() runs each time the fragment becomes visible to the
 * user, always after those two.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    /**
     * True once setUp and initData have run for the current view.
     */
    private boolean mIsPrepared;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    /**
     * Returns initView's view, so a subclass that overrides this and calls super gets it too.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUp(view);
        initData();
        mIsPrepared = true;
    }

    /**
     * Covers the first showing and every return to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mIsPrepared && isShownToUser()) {
            onVisible();
        }
    }

    /**
     * Bottom tabs switch with show/hide, which arrives here rather than in onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mIsPrepared && isResumed() && isShownToUser()) {
            onVisible();
        }
    }

    /**
     * ViewPager pages (FragmentPagerAdapter / FragmentStatePagerAdapter) are switched with this
     * hint. It can arrive before the view exists; onResume covers that case.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mIsPrepared && isResumed() && isShownToUser()) {
            onVisible();
        }
    }

    /**
     * Not hidden, the current page of its pager, and no enclosing fragment hidden (a page of a
     * hidden bottom tab is not shown).
     */
    private boolean isShownToUser() {
        Fragment fragment = this;
        while (fragment != null) {
            if (fragment.isHidden() || !fragment.getUserVisibleHint()) {
                return false;
            }
            fragment = fragment.getParentFragment();
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        mIsPrepared = false;
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    /**
     * Null while not attached to a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    /**
     * The hosting activity's component, or null when not attached to a BaseActivity.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    /**
     * Keeps the view binding so that onDestroyView can release it.
     */
    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading(String message) {
        if (mActivity != null) {
            mActivity.showLoading(message);
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    /**
     * Called each time the fragment becomes visible to the user, after setUp and initData.
     */
    protected void onVisible() {
    }

    protected abstract View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void setUp(View view);

    protected abstract void initData();
}
