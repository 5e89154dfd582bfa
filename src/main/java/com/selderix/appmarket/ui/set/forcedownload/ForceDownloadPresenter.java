/*
 * Fetches the recommendation list from the URL stored under the obtain_full_tag key, keeps only
 * forced apps other than this app, and hands the result to the attached view. Fetching and
 * filtering run on the io scheduler, and results arrive on the ui scheduler. The subscription is
 * held in the shared CompositeDisposable.
 */
package com.selderix.appmarket.ui.set.forcedownload;

import android.content.Context;

import com.selderix.appmarket.R;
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
public class ForceDownloadPresenter<V extends ForceDownloadMvpView> extends BasePresenter<V> implements
        ForceDownloadMvpPresenter<V> {

    private Context mContext;

    @Inject
    public ForceDownloadPresenter(@ActivityContext Context context, DataManager dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.mContext = context;
    }

    @Override
    public void fetchRecommendApp() {
        String urlFetch = getDataManager().getNetUrl("obtain_full_tag");
        getCompositeDisposable().add(getDataManager().fetchRecommend(urlFetch)
                .concatMap(recommendModel -> Observable.fromCallable(() -> recommendModel.getData()))
                .concatMap(recommendAppModels -> {
                    // Keep only forced apps, excluding this market itself
                    List<RecommendAppModel> recommendAppModelList = new ArrayList<>();
                    // Example: for apps A (this app's own package), B (forced) and C (not forced),
                    // only B is kept. A null list or a null package throws here, and that
                    // exception goes to the error handler below, which shows the empty state.
                    for (RecommendAppModel model : recommendAppModels) {
                        if (model.getAppPackage().equals(AppUtil.getPackageName(mContext)))
                            continue;
                        if (model.getIsforce()) recommendAppModelList.add(model);
                    }
                    return Observable.fromCallable(() -> recommendAppModelList);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoading(mContext.getString(R.string.request_network)))
                .subscribe(recommendAppModels -> {
                    // Each handler returns early if the view is no longer attached, so a response
                    // that arrives after the screen closes touches no view.
                    if (!isViewAttached()) {
                        return;
                    }
                    if (recommendAppModels == null || recommendAppModels.isEmpty()) {
                        getMvpView().showEmpty();
                    } else {
                        getMvpView().showForceDownloadRecommend(recommendAppModels);
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showEmpty();
                }, () -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                }));
    }

}
