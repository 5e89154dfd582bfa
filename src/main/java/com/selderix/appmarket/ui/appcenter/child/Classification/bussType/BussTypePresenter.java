/*
 * Fetches one page of recommended apps for a tag-based listing and hands it to the attached view.
 * fetchRecommendApp resolves the URL through the DataManager and runs the request on the io
 * scheduler. It then unwraps the response, drops empty pages and this market's own package, and
 * picks showContent or showEmpty by page index. The subscription goes into the CompositeDisposable
 * given to the base presenter.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification.bussType;

import android.content.Context;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class BussTypePresenter<V extends BussTypeMvpView> extends BasePresenter<V>
        implements BussTypeMvpPresenter<V> {
    /**
     * Activity context, used for the loading text and to read this app's own package name.
     */
    private Context context;

    @Inject
    public BussTypePresenter(@ActivityContext Context context, DataManager dataManager,
                             SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;

    }

    @Override
    public void fetchRecommendApp(int pageIndex, int pageSize) {
        // The endpoint is looked up by key from the DataManager instead of being written here.
        String url = getDataManager().getNetUrl("obtain_full_tag");

        getCompositeDisposable().add(
                getDataManager().fetchRecommendPaging(url, pageIndex, pageSize)
                        .flatMap(bean -> Observable.fromCallable(() -> bean.getData()))
                        .observeOn(getSchedulerProvider().ui())
                        .filter(apppaging -> {
                            if ((apppaging.getDatalist() == null || apppaging.getDatalist().isEmpty()) && isViewAttached()) {
                                getMvpView().showEmpty("");
                            }
                            return apppaging.getDatalist() != null && !apppaging.getDatalist().isEmpty();
                        })
                        .subscribeOn(getSchedulerProvider().io())
                        .doOnSubscribe(disposable -> {
                            getMvpView().showLoading(context.getString(R.string.request_network));
                        })
                        .subscribe(apppaging -> {
                                    // The view may have detached while the request was in flight.
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    // Removes this market's own package, e.g. a page of three apps
                                    // where one is this app leaves two rows.
                                    List<RecommendAppModel> appList = new ArrayList<>();
                                    for (RecommendAppModel appModel : apppaging.getDatalist()) {
                                        if (!appModel.getAppPackage().equals(AppUtil.getPackageName(context))) {
                                            appList.add(appModel);
                                        }
                                    }
                                    // Empty after filtering: page 1 (or 0) shows the empty state,
                                    // while page 2 onward calls showContent with the empty list so
                                    // earlier rows stay.
                                    if (appList.size() == 0) {
                                        if (pageIndex <= 1) {
                                            getMvpView().showEmpty("");
                                        } else {
                                            getMvpView().showContent(apppaging, appList);
                                        }
                                    } else {
                                        getMvpView().showContent(apppaging, appList);
                                    }


                                }
                                , err -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                    // The first page replaces the screen with the empty state and
                                    // the error text; later pages toast it and call showContent
                                    // with nulls, and appending "" turns a null message into the
                                    // text null.
                                    if (pageIndex <= 1) {
                                        getMvpView().showEmpty(err.getMessage());
                                    } else {
                                        ToastUtils.showToast(err.getMessage() + "");
                                        getMvpView().showContent(null, null);
                                    }
                                },
                                () -> {
                                    if (!isViewAttached()) {
                                        return;
                                    }
                                    getMvpView().hideLoading();
                                }
                        )
        );
    }


    @Override
    public void saveRecommendTable(List<RecommendAppModel> list) {

    }

    @Override
    public void updateRecommendTable(RecommendAppModel model) {

    }


    @Override
    public void localRefresh(RecommendAppModel model, int downloadStatus) {
        getMvpView().localRefresh(null, model, downloadStatus);
    }
}
