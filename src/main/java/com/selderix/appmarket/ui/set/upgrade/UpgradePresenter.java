/*
 * Builds the list of apps that can be upgraded and hands it to the attached view. loadUpgradeData
 * and localRefresh run the same chain: they read a URL from the data manager, fetch the recommend
 * data, filter it, and deliver the result on the ui scheduler. Each subscription is added to the
 * shared composite disposable. Every callback checks isViewAttached first, because results can
 * arrive after the view has detached.
 */
package com.selderix.appmarket.ui.set.upgrade;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class UpgradePresenter<V extends UpgradeMvpView> extends BasePresenter<V> implements UpgradeMvpPresenter<V> {

    /**
     * This is the activity context, used for the own-package check and for judging each app's
     * install status during filtering.
     */
    private Context context;

    @Inject
    public UpgradePresenter(@ActivityContext Context context, DataManager dataManager,
                        SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    @Override
    public void updateRecommendTable(RecommendAppModel model) {

    }

    @Override
    public void loadUpgradeData() {

        // localRefresh reads the same key, so both paths fetch from the same source.
        String app_url = getDataManager().getNetUrl("obtain_full_tag");

        getCompositeDisposable().add(getDataManager()
                .fetchRecommend(app_url)
                .flatMap(recommendModel -> Observable.fromCallable(() -> {

                    // 筛选可升级的应用（排除自身）
                    List<RecommendAppModel> models = new ArrayList<>();
                    for (RecommendAppModel model : recommendModel.getData()) {
                        // The app's own package is skipped. A null package name throws here, which
                        // ends the chain in the error callback.
                        if(model.getAppPackage().equals(AppUtil.getPackageName(context))){ continue;}
                        String status = AppUtil.judgeRecommendStatus(context, model);
                        // Only apps whose status is exactly "upgrade" are kept, and any other
                        // status drops the app.
                        if("upgrade".equals(status)){
                            models.add(model);
                        }
                    }
                    return models;
                }))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(recommendAppModels -> {
                    if (!isViewAttached()) return;
                    // A null or empty result shows the empty state instead of a blank list.
                    if (recommendAppModels == null || recommendAppModels.isEmpty()) {
                        getMvpView().showEmpty();
                    } else {
                        getMvpView().showContent(recommendAppModels);
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    // A failure in either the fetch or the filter lands here and shows the empty
                    // state.
                    getMvpView().hideLoading();
                    getMvpView().showEmpty();
                }, () -> {
                    if (!isViewAttached()) return;
                    // For a stream that completes, completion follows the result, so the loading
                    // indicator is hidden after the list is shown.
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void localRefresh(int uninstallItemCount, int position) {

        if (!isViewAttached()) return;

        // A count of 0 shows the empty state at once. A positive count, for example 3, refetches
        // and rebuilds the whole list. A negative count does nothing.
        if (uninstallItemCount == 0){
            getMvpView().showEmpty();
        }else if(uninstallItemCount > 0){
            String app_url = getDataManager().getNetUrl("obtain_full_tag");
            getCompositeDisposable().add(getDataManager()
                    .fetchRecommend(app_url)
                    .flatMap(recommendModel -> Observable.fromCallable(() -> {

                        // 筛选可升级的应用（排除自身）
                        List<RecommendAppModel> models = new ArrayList<>();
                        for (RecommendAppModel model : recommendModel.getData()) {
                            if(model.getAppPackage().equals(AppUtil.getPackageName(context))){ continue;}
                            String status = AppUtil.judgeRecommendStatus(context, model);
                            if("upgrade".equals(status)){
                                models.add(model);
                            }
                        }
                        return models;
                    }))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(recommendAppModels -> {
                        if (!isViewAttached()) return;
                        if (recommendAppModels == null || recommendAppModels.size() == 0) {
                            getMvpView().showEmpty();
                        } else {
                            getMvpView().showContent(recommendAppModels);
                        }
                    }, throwable -> {
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();
                        getMvpView().showEmpty();
                    }, () -> {
                        if (!isViewAttached()) return;
                        getMvpView().hideLoading();
                    }));
        }
    }
}
