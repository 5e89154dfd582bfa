/*
 * Contract for the presenter that loads the forced-download recommendations and reports them to
 * its view.
 */
package com.selderix.appmarket.ui.set.forcedownload;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface ForceDownloadMvpPresenter<V extends ForceDownloadMvpView> extends MvpPresenter<V> {
    /**
     * 获得推荐APP
     */
    void fetchRecommendApp();
}
