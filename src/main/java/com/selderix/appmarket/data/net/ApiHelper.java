/*
 * Declares the app's network contract. Each method returns an RxJava Observable of one response
 * bean, so callers subscribe to get banners, recommended and paged app lists, login and logout
 * results, update checks and a white-list rule.
 */
package com.selderix.appmarket.data.net;

import com.selderix.appmarket.data.bean.AppModel;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.AppWhiteRule;
import com.selderix.appmarket.data.bean.BannerBean;
import com.selderix.appmarket.data.bean.BannerModel;
import com.selderix.appmarket.data.bean.CheckUpdateModel;
import com.selderix.appmarket.data.bean.LoginModel;

import io.reactivex.Observable;

public interface ApiHelper {

    Observable<BannerModel> fetchBanner();

    Observable<BannerBean> fetchBanner(String id);

    Observable<AppModel> fetchRecommend(String id);

    Observable<AppModelPaging> fetchRecommendPaging(String id,int p,int ps);
    /**
     * This paging overload takes a type id and a type name plus the page and page size, where the
     * overload above takes only an id.
     */
    Observable<AppModelPaging> fetchRecommendPaging(String busstypeId,String busstypeName, int page, int pageSize);

    Observable<LoginModel> login(String userName, String password,String deviceSn,String deviceType);



    Observable<LoginModel> logOff(String deviceSn,String uhomeAppKey);

    Observable<CheckUpdateModel> checkUpdate(String name, String key, int version);

    Observable<AppWhiteRule> getAppWhiteList(String deviceSn);
}
