package com.selderix.appmarket.ui.appcenter;

import androidx.fragment.app.Fragment;

import com.selderix.appmarket.ui.appcenter.child.All.AllAppFragment;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationFragment;

/**
 * Pages of the app-centre pager, in order (titles all_app, Classification).
 */
public enum AppCenterTabFragment {
    all_app {
        @Override
        public Fragment fragment() {
            return new AllAppFragment();
        }
    },
    Classification {
        @Override
        public Fragment fragment() {
            return ClassificationFragment.newInstance();
        }
    };

    /**
     * A new page each call; the pager adapter asks only when it creates the page.
     */
    public abstract Fragment fragment();
}
