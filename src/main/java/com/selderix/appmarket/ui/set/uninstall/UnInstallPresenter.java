/*
 * Presenter for the uninstall screen. loadLocalApp fetches non-system installed apps off the main
 * thread, removes two packages and hands the rest to the view. localRefresh fetches synchronously
 * and forwards a range refresh. updateRecommendTable updates the recommendation table for a
 * package and deletes its installed record. Both loads are skipped when no view is attached, and
 * Rx subscriptions go into the shared CompositeDisposable.
 */
package com.selderix.appmarket.ui.set.uninstall;

import android.content.Context;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;
import com.selderix.dialog.ProcessDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class UnInstallPresenter<V extends UnInstallMvpView> extends BasePresenter<V> implements UnInstallMvpPresenter<V> {
    /**
     * 上下文
     */
    private Context context;

    @Inject
    public UnInstallPresenter(@ActivityContext Context context,
                              DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    @Override
    public void loadLocalApp() {
        if (!isViewAttached()) {
            return;
        }
        // Observable.just(1) only triggers the chain: the query in map runs on the io scheduler
        // and the result arrives on the main thread. doOnSubscribe sits below subscribeOn, so the
        // loading dialog is shown on the calling thread before the query starts.
        getCompositeDisposable().add(
                Observable.just(1)
                        .map(i -> AppUtil.getLocalInstallAppInfo(context, "noSystem"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> getMvpView()
                                .showLoading(context.getString(R.string.fetch_installed_data)))
                        .subscribe(localInstalledAppInfoList -> {
                            // Drops "com.selderix.appmarket.service" and this app's own package from
                            // the list.
                            if (null != localInstalledAppInfoList && !localInstalledAppInfoList.isEmpty()) {
                                List<LocalInstalledAppInfo> list = new ArrayList<>();
                                for (LocalInstalledAppInfo info : localInstalledAppInfoList) {
                                    if (!info.packageName.equals("com.selderix.appmarket.service")) {
                                        if (!AppUtil.getPackageName(context).equals(info.packageName)) {
                                            list.add(info);
                                        }
                                    }
                                }
                                // The progress dialog is dismissed on each outcome: a filtered
                                // list, an empty result, or an error.
                                ProcessDialog.dismissProgress();

                                getMvpView().showLocalApp(list);
                            } else {
                                ProcessDialog.dismissProgress();
                                // A null or empty result still reaches the view as an empty list,
                                // which clears the shown rows.
                                getMvpView().showLocalApp(new ArrayList<>());
                            }

                        }, throwable -> ProcessDialog.dismissProgress()));
    }

    @Override
    public void localRefresh(int type, int updateCount) {
        if (!isViewAttached()) {
            return;
        }

        // Unlike loadLocalApp, this query runs on the caller's thread and keeps every package,
        // including the two that loadLocalApp filters out.
        List<LocalInstalledAppInfo> newList = AppUtil.getLocalInstallAppInfo(context, "noSystem");
        // Nothing is sent to the view when the query returns null or an empty list.
        if (newList != null && !newList.isEmpty()) {
            getMvpView().localRefresh(newList, type, updateCount);
        }
    }

    @Override
    public void updateRecommendTable(int flagStatus, String packageName) {
        getDataManager().updateRecommendAppTable(flagStatus, packageName);

        // The delete's result goes to an empty consumer; the subscription is kept in the
        // CompositeDisposable with the others.
        getCompositeDisposable().add(getDataManager().deleteInstalledRecordByPackageName(packageName)
                .subscribe(aBoolean -> {
                })
        );
    }

}
