/*
 * Loads the installed-app list from DataManager and removes apps whose status check returns
 * "has_not_install", along with this app's own package. It then delivers the rest to the attached
 * view. The filtering runs inside a Callable on the io scheduler, and the result is observed on
 * the ui scheduler. An empty, null or failed result always ends in showEmpty on the view. The
 * subscription is added to the CompositeDisposable passed to the base class.
 */
package com.selderix.appmarket.ui.appmanager.child.installed;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

@PerActivity
public class InstalledPresenter<V extends InstalledMvpView> extends BasePresenter<V> implements InstalledMvpPresenter<V> {

    /**
     * The activity context, used for the recommendation status check and to read this app's
     * package name.
     */
    private Context context;

    @Inject
    public InstalledPresenter(@ActivityContext Context context, DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }


    @Override
    public void getInstallRecommendApp() {
        // flatMap wraps the list in fromCallable, so the status check for each app runs on the io
        // scheduler that subscribeOn sets, not on the UI thread.
        getCompositeDisposable().add(getDataManager().getInstalledAppList()
                .flatMap(new Function<List<InstalledAppModel>, ObservableSource<List<InstalledAppModel>>>() {
                    @Override
                    public ObservableSource<List<InstalledAppModel>> apply(List<InstalledAppModel> infos) throws Exception {

                        return Observable.fromCallable(new Callable<List<InstalledAppModel>>() {
                            @Override
                            public List<InstalledAppModel> call() throws Exception {
                                // A null or empty input passes through unchanged. Either way the
                                // view gets showEmpty, from the error consumer or from the size
                                // check.
                                if (infos != null && !infos.isEmpty()) {

                                    // Entries are collected first and removed afterwards, because
                                    // removing from infos while the for-each loop walks it would
                                    // break the iteration.
                                    List<InstalledAppModel> tempList = new ArrayList<>();

                                    for (final InstalledAppModel info : infos) {
                                        String msg = AppUtil.judgeRecommendStatus(context, info);

                                        if ("has_not_install".equals(msg)) {
                                            tempList.add(info);
                                            updateRecommendTable(info);
                                        }

                                        // leave this app itself out of the list
                                        if (info.getAppPackage().equals(AppUtil.getPackageName(context))) {
                                            tempList.add(info);
                                        }
                                    }

                                    // Mutates infos itself. For example, [A judged
                                    // "has_not_install", B with this app's package, C] becomes
                                    // [C]. An entry added to tempList twice is still removed only
                                    // once.
                                    infos.removeAll(tempList);
                                }

                                return infos;
                            }
                        });
                    }
                }).subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<List<InstalledAppModel>>() {
                    @Override
                    public void accept(List<InstalledAppModel> data) throws Exception {
                        // ui 线程更新ui
                        if (!isViewAttached()) {
                            return;
                        }

                        if (data != null && data.size() != 0) {
                            getMvpView().showInstallRecommend(data);
                        } else {
                            getMvpView().showEmpty();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the source or the filtering is shown as the empty state,
                        // but only if a view is still attached.
                        if (isViewAttached()) {
                            getMvpView().showEmpty();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                }));
    }

    @Override
    public void updateRecommendTable(InstalledAppModel datas) {
    }
}
