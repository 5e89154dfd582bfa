/*
 * Implements the network contract as one injected application-wide instance. The no-argument
 * banner call builds its result locally from a string-array resource, using the injected
 * application context. Every other method hands its arguments unchanged to the matching static
 * ServerApi call and returns that Observable as is. Threading, retries and error handling are
 * therefore whatever ServerApi gives.
 */
package com.selderix.appmarket.data.net;

import android.content.Context;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.bean.AppModel;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.AppWhiteRule;
import com.selderix.appmarket.data.bean.BannerBean;
import com.selderix.appmarket.data.bean.BannerModel;
import com.selderix.appmarket.data.bean.CheckUpdateModel;
import com.selderix.appmarket.data.bean.LoginModel;
import com.selderix.appmarket.di.scope.ApplicationContext;
import com.selderix.appmarket.utils.ServerApi;

import io.reactivex.Observable;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppApiHelper implements ApiHelper {

    /**
     * The application context is injected once and is used here only to read resources for the
     * local banner list.
     */
    private Context mContext;

    @Inject
    public AppApiHelper(@ApplicationContext Context context) {
        mContext = context;
    }

    @Override
    public Observable<BannerModel> fetchBanner() {
        // fromCallable defers the resource read until subscription, then emits one BannerModel, or
        // an error if the callable throws.
        return Observable.fromCallable(()-> {
            String[] url = mContext.getResources().getStringArray(R.array.url2);
            BannerModel bm = new BannerModel();
            // Arrays.asList gives a fixed-size list backed by the array, so adding to bm.url later
            // throws UnsupportedOperationException.
            bm.url = Arrays.asList(url);
            return bm;
        });
    }

    @Override
    public Observable<BannerBean> fetchBanner(String id) {
        return ServerApi.getBanner(id);
    }

    @Override
    public Observable<AppModel> fetchRecommend(String id) {
        return ServerApi.getAppModel(id);
    }

    @Override
    public Observable<AppModelPaging> fetchRecommendPaging(String id, int p, int ps) {
        return ServerApi.getAppModelPaging(id, p, ps);
    }

    @Override
    public Observable<AppModelPaging> fetchRecommendPaging(String busstypeId, String busstypeName, int page, int pageSize) {
        return ServerApi.getAppModelPaging(busstypeId,busstypeName, page, pageSize);
    }

    @Override
    public Observable<LoginModel> login(String userName, String password,String deviceSn,String deviceType) {
        return ServerApi.login(userName, password,deviceSn,deviceType);
    }

    @Override
    public Observable<LoginModel> logOff(String deviceSn, String uhomeAppKey) {
        return ServerApi.logOff(deviceSn,uhomeAppKey);
    }

    @Override
    public Observable<CheckUpdateModel> checkUpdate(String name, String key, int version) {
        return ServerApi.checkUpdate(name, key, version);
    }

    @Override
    public Observable<AppWhiteRule> getAppWhiteList(String type) {
        return ServerApi.getAppWhiteList(type);
    }


}
