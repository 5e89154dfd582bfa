package com.selderix.appmarket.ui.home;

import androidx.fragment.app.Fragment;

import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingFragment;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledFragment;

/**
 * Pages of the app-manager tab, in pager order (titles downloading1, installed1). Each constant
 * keeps one fragment until onDestroy() releases them.
 */
public enum TabFragment {
    downloading {
        @Override
        Fragment create() {
            return new DownloadingFragment();
        }
    },
    installed {
        @Override
        Fragment create() {
            return new InstalledFragment();
        }
    };

    private Fragment fragment;

    abstract Fragment create();

    /**
     * The cached page, created on first use.
     */
    public Fragment fragment() {
        if (fragment == null) {
            fragment = create();
        }
        return fragment;
    }

    /**
     * Drops every cached page; MainActivity calls it when it is destroyed, so the next home screen
     * builds new pages.
     */
    public static void onDestroy() {
        for (TabFragment tabFragment : values()) {
            tabFragment.fragment = null;
        }
    }
}
