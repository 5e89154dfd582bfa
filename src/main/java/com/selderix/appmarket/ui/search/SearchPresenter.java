/*
 * Loads recommended apps from the network, matches queries against them, and stores or deletes
 * input history through DataManager, passing results back to the attached view. Fetching and
 * matching are subscribed on the io scheduler and observed on the ui scheduler. getHistory and
 * delete add no scheduler switching, so they run on whatever threads DataManager's streams use.
 * Success callbacks check isViewAttached before touching the view. Subscriptions are added to the
 * CompositeDisposable supplied through BasePresenter.
 */
package com.selderix.appmarket.ui.search;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.data.bean.RecommendAppModel;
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
public class SearchPresenter<V extends SearchMvpView> extends BasePresenter<V> implements SearchMvpPresenter<V> {

    @Inject
    public SearchPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getSuggestion() {
        // getRecommendModelById uses the same URL key, so both methods read the same app list.
        String url = getDataManager().getNetUrl("obtain_full_tag");
        // getData is wrapped in fromCallable. If getData returns null, RxJava 2 signals an error,
        // and the error branch only hides loading.
        getCompositeDisposable().add(getDataManager().fetchRecommend(url)
                .flatMap(recommendResponse -> Observable.fromCallable(recommendResponse::getData))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (!isViewAttached())
                        return;

                    // A null or empty list leaves the view's suggestions unchanged.
                    if (list != null && list.size() != 0) {
                        List<RecommendAppModel> arrayList = new ArrayList<>();
                        for (RecommendAppModel recommendAppModel : list) {
                            // Drops any entry whose package equals this app's own package, so the
                            // market never suggests itself.
                            if (!recommendAppModel.getAppPackage().equals(AppUtil.getPackageName(BaseApplication.getInstance())))
                                arrayList.add(recommendAppModel);
                        }
                        getMvpView().setSuggtion(arrayList, "");
                    }
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                }, () -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void savaSearchHistory(String searchName, List<RecommendAppModel> recommendAppModelList) {
        // Matching is a case-insensitive substring test, because both sides are upper-cased. For
        // example, "map" matches "Maps" and "ROADMAP" but not "Mail". It runs on the io scheduler.
        getCompositeDisposable().add(Observable.fromCallable(() -> {
            List<RecommendAppModel> list = new ArrayList<>();
            for (RecommendAppModel recommendAppModel : recommendAppModelList) {
                if (recommendAppModel.getAppName().toUpperCase().contains(searchName.toUpperCase()))
                    list.add(recommendAppModel);
            }
            return list;
        }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (!isViewAttached())
                        return;

                    // The query serves as both name and id, so repeating a search produces an
                    // entry with the same id.
                    InputHistory inputHistory = new InputHistory();
                    inputHistory.setSearchName(searchName);
                    inputHistory.setId(searchName);
                    // History is saved on every submit that finishes while the view is attached,
                    // whether or not anything matched.
                    getDataManager().savaSearchHistory(inputHistory);
                    // Zero matches show a toast. Exactly one match opens its detail page. Two or
                    // more matches replace the suggestions and put the query text back in the box.
                    if (list == null || list.isEmpty()) {
                        // SearchActivity's showToast shows the same fixed string whatever id it
                        // receives.
                        getMvpView().showToast(-1);//R.string.app_shelf
                    } else {
                        if (list.size() == 1) {
                            //进入应用预览
                            getMvpView().toActivity(list.get(0));
                        } else {
                            getMvpView().setSuggtion(list, searchName);
                        }
                    }
                }, throwable -> {

                }, () -> {

                }));
    }

    @Override
    public void getHistory() {
        //历史
        getCompositeDisposable().add(getDataManager().getInputHistory()
                .subscribe(list -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().showInputHistory(list);
                }, throwable -> {

                })
        );
    }

    @Override
    public void getRecommendModelById(String id, int retId) {
        String url = getDataManager().getNetUrl("obtain_full_tag");
        // Fetches the full list again rather than reusing earlier suggestions, then opens the
        // first app whose id matches. An empty list or no match shows a toast with retId.
        getCompositeDisposable().add(getDataManager().fetchRecommend(url)
                .flatMap(recommendResponse -> Observable.fromCallable(recommendResponse::getData))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(list -> {
                    if (!isViewAttached())
                        return;
                    if (list == null || list.size() == 0) {
                        getMvpView().showToast(retId);
                        return;
                    }

                    for (RecommendAppModel recommendAppModel : list) {
                        // id is the receiver here, so it must be non-null. A model with a null id
                        // simply fails the comparison.
                        if (id.equals(recommendAppModel.getId())) {
                            getMvpView().toActivity(recommendAppModel);
                            return;
                        }
                    }
                    getMvpView().showToast(retId);
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                }, () -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void delete(InputHistory inputHistory) {
        // Only the stored entry is deleted here. SearchActivity removes the row from its own list
        // before this finishes.
        getCompositeDisposable().add(getDataManager().delete(inputHistory)
                .subscribe(aBoolean -> {
                    if (!isViewAttached())
                        return;
                }, throwable -> {

                }));
    }
}
