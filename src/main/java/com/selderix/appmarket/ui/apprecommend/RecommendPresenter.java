/*
 * Drives the recommendation screen with RxJava streams. Endpoint URLs are looked up by key from
 * the data manager, then banners or a first page of recommended apps are fetched, and the results
 * or an empty state are pushed to the attached view. Every subscription goes into the
 * CompositeDisposable held by the base presenter. The app list request is zipped with a package
 * rule fetch, and that rule is applied to a DeviceManager before the list reaches the view. View
 * calls inside the streams are mostly preceded by an isViewAttached check, because results can
 * arrive after the view has detached.
 */
package com.selderix.appmarket.ui.apprecommend;

import android.content.Context;
import android.device.DeviceManager;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.AppModelPaging;
import com.selderix.appmarket.data.bean.AppWhiteRule;
import com.selderix.appmarket.data.bean.BannerBean;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.LogUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

@PerActivity
public class RecommendPresenter<V extends RecommendMvpView>
        extends BasePresenter<V>
        implements RecommendMvpPresenter<V> {

    /**
     * Activity context, used only to read this app's own package name so that name can be left out
     * of the list.
     */
    private Context context;

    @Inject
    public RecommendPresenter(@ActivityContext Context context,
                              DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    @Override
    public void localRefresh(RecommendAppModel item, int position) {
        // Hands the item and its position straight back to the view, with null as the first
        // argument.
        getMvpView().localRefresh(null, item, position);
    }

    @Override
    public void fetchBanner() {
        String url = getDataManager().getNetUrl("get_banner");
        // flatMap unwraps the list from the bean. In RxJava 2 a null returned from fromCallable is
        // signalled as an error, so a bean without data reaches the error consumer and not the
        // filter.
        this.getCompositeDisposable().add(this.getDataManager()
                .fetchBanner(url)
                .flatMap(
                        bannerBean -> Observable.fromCallable(
                                bannerBean::getData)
                )
                .observeOn(this.getSchedulerProvider().ui())
                .filter(bannerList -> {

                    // The filter runs on the UI thread because of the observeOn above, so it can
                    // clear the banner directly. An empty list is shown as no banner and then
                    // dropped, and only completion follows.
                    if (isViewAttached() && (bannerList == null || bannerList.isEmpty())) {
                        getMvpView().showBanner(null);
                    }

                    return bannerList != null && !bannerList.isEmpty();
                })
                .subscribeOn(this.getSchedulerProvider().io())
                .observeOn(this.getSchedulerProvider().ui())
                .subscribe(
                        bannerList -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            if (bannerList != null) {
                                for (BannerBean.banner item : bannerList) {
                                }
                                getMvpView().showBanner(bannerList);
                            } else {
                                getMvpView().showBanner(null);
                            }
                        },
                        throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            // Any failure removes the loading indicator and clears the banner,
                            // which is the same screen state as an empty result.
                            getMvpView().hideLoading();
                            getMvpView().showBanner(null);
                        },
                        () -> {
                            if (!isViewAttached()) {
                                return;
                            }
                            // Completion hides loading whether or not a list got through the
                            // filter.
                            getMvpView().hideLoading();
                        }));
    }

    @Override
    public void fetchBannerAndRecommendApp(int channelId) {
        // Page 0 of the channel's recommendations and the package rule list are requested
        // together. zip waits for one item from each source and pairs them, so an error from
        // either source fails the whole call and ends in the empty state.
        String banner_url = getDataManager().getNetUrl("obtain_full_tag");
        String white_url = getDataManager().getNetUrl("get_appWhite");
        Observable<AppModelPaging> observable_recommend = getDataManager().fetchRecommendPaging(banner_url, channelId, 0);
        Observable<AppWhiteRule> observable_white_rule = getDataManager().getAppWhiteList(white_url);
        this.getCompositeDisposable().add(Observable.zip(observable_recommend, observable_white_rule, new BiFunction<AppModelPaging, AppWhiteRule, AppModelPaging>() {
            @Override
            public AppModelPaging apply(AppModelPaging appModelPaging, AppWhiteRule rule) throws Exception {
                // The rule only affects the device. The paging result passes through unchanged in
                // every branch.
                if (rule == null) {
                    LogUtil.d("111应用白名单为空，清空白名单数据");
                } else if (rule.code == 0) {
                    LogUtil.d("111应用白名单：" + rule);
                    List<String> packageList = new ArrayList<>();
                    // If data is null, nothing is collected and no DeviceManager call is made.
                    if (rule.data != null) {
                        // Flattens every appWhitelistContent entry into one list of package names,
                        // keeping any duplicates the server sends.
                        for (AppWhiteRule.Data data : rule.data) {
                            for (AppWhiteRule.Data.AppWhiteBean bean : data.appWhitelistContent) {
                                packageList.add(bean.appPackage);
                            }
                        }
                        DeviceManager deviceManager = new DeviceManager();
                        // A non-empty list gains the two fixed package names, each added only if
                        // missing. For example, a server list of three packages that has neither
                        // becomes five.
                        if (!packageList.isEmpty()) {
                            if (!packageList.contains("com.selderix.uhome")) {
                                packageList.add("com.selderix.uhome");
                            }
                            if (!packageList.contains("com.selderix.appmarket")) {
                                packageList.add("com.selderix.appmarket");
                            }
                            LogUtil.d("111应用白名单：" + packageList.toString());

                            // The null call with flags 0, 0 comes first, then each package is
                            // passed with a third argument of 1. Each per-package call has its own
                            // try, so an Exception or Error from one package does not stop the
                            // rest.
                            new DeviceManager().setAllowInstallApps(null, 0, 0);
                            for (String packageStr : packageList) {
                                try {
                                    deviceManager.setAllowInstallApps(packageStr, 0, 1);
                                } catch (Exception | Error e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // An empty list leads only to the null call, and anything it throws is
                            // swallowed.
                            try {
                                DeviceManager deviceManager1 = new DeviceManager();
                                deviceManager1.setAllowInstallApps(null, 0, 0);
                            } catch (Exception | Error e) {
                            }
                        }
                    }
                } else {
                    LogUtil.d("111应用白名单未正常返回，不处理");
                }
                return appModelPaging;
            }

        }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<AppModelPaging, ObservableSource<AppModelPaging.data>>() {
            @Override
            public ObservableSource<AppModelPaging.data> apply(AppModelPaging appModelPaging) throws Exception {
                // Runs on the main thread. A null data object shows the empty state here; because
                // fromCallable cannot emit null, it then also fails the stream, and the error
                // consumer shows the empty state again.
                if (appModelPaging.getData() == null && isViewAttached()) {
                    getMvpView().showEmpty("");
                }
                return Observable
                        .fromCallable(
                                new Callable<AppModelPaging.data>() {
                                    @Override
                                    public AppModelPaging.data call() throws Exception {
                                        return appModelPaging.getData();
                                    }
                                }
                        );
            }
        }).filter(new Predicate<AppModelPaging.data>() {
            @Override
            public boolean test(AppModelPaging.data dataList) throws Exception {

                // A missing or empty datalist shows the empty state and is dropped, so nothing
                // reaches the consumer.
                if (isViewAttached() && (dataList.getDatalist() == null || dataList.getDatalist().isEmpty())) {
                    getMvpView().showEmpty("");
                }

                return dataList.getDatalist() != null && !dataList.getDatalist().isEmpty();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AppModelPaging.data>() {
                    @Override
                    public void accept(AppModelPaging.data data) throws Exception {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Copies the list without any entry whose package equals this app's own.
                        // For example, three entries, one of them this app, leave two for display.
                        List<RecommendAppModel> dataList = new ArrayList<>();
                        for (RecommendAppModel model : data.getDatalist()) {
                            if (!model.getAppPackage().equals(AppUtil.getPackageName(context))) {
                                dataList.add(model);
                            }
                        }

                        // When filtering leaves nothing, channel ids of 1 or below show the empty
                        // state. Higher ids still call showContent with the empty list, so the
                        // view receives the paging data.
                        if (dataList.size() == 0) {
                            if (channelId <= 1) {
                                getMvpView().showEmpty("");
                            } else {
                                getMvpView().showContent(data, dataList);
                            }
                        } else {
                            getMvpView().showContent(data, dataList);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors from either request, from the zip function or from a null data
                        // object all end here and show the empty state.
                        getMvpView().showEmpty("");
                    }
                }));
    }

    @Override
    public void saveRecommendTable(List<RecommendAppModel> list) {

    }

    @Override
    public void updateRecommendTable(RecommendAppModel model) {

    }
}
