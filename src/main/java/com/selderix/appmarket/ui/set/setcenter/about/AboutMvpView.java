/*
 * Callbacks the about presenter drives: an error or status text, an available update, and the
 * address to display.
 */
package com.selderix.appmarket.ui.set.setcenter.about;

import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.ui.base.MvpView;

public interface AboutMvpView extends MvpView {
    void showErrMsg(String msg);
    void showSuccess(RecommendAppModel recommendAppModel);
    void showAddress(String ip, String port);
}
