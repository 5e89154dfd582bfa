/*
 * Supplies the desktop screen's data: a fixed two-image banner, the installed apps sorted by
 * stored order, and the system shortcut row. Both list loads do their query on an io thread and
 * deliver on the main thread. Each subscription is added to the CompositeDisposable passed in at
 * construction. Both return early when no view is attached. fetchBanner, localRefresh and
 * updateRecommendTable run synchronously on the calling thread.
 */
package com.selderix.appmarket.ui.desktop;

import android.content.Context;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.BannerModel;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.data.bean.SystemAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.PreferenceUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;
import com.selderix.dialog.ProcessDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 桌面启动器presenter
 */
@PerActivity
public class DesktopPresenter<V extends DesktopMvpView> extends BasePresenter<V>
        implements DesktopMvpPresenter<V> {

    /**
     * The activity context, used for the installed-app queries and string lookups.
     */
    private Context context;

    @Inject
    public DesktopPresenter(@ActivityContext Context context, DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    /**
     * load banner images from local drawables
     */
    @Override
    public void fetchBanner() {
        // Built synchronously and handed straight to the view without an attached check, so it
        // must be called after onAttach, as DesktopActivity.setUp does.
        BannerModel bannerModel = new BannerModel();
        bannerModel.url = new ArrayList<>();
        bannerModel.url.add(R.drawable.banner1);
        bannerModel.url.add(R.drawable.banner2);
        getMvpView().showBanner(bannerModel);
    }

    @Override
    public void loadLocalApp() {

        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable()
                .add(Observable.just(1)
                        .map(integer -> {
                            List<LocalInstalledAppInfo> list = AppUtil.getLocalInstallAppInfo(context, "noSystem");
                            List<LocalInstalledAppInfo> localInstalledAppInfos = new ArrayList<>();

                            for (LocalInstalledAppInfo resource :
                                    list) {
                                // The app market's service package is skipped so it never appears
                                // on the desktop grid.
                                if (resource.packageName.equals("com.selderix.appmarket.service")) {
                                    continue;
                                }
                                // Order comes from a preference keyed by package name; packages
                                // without a stored value get 1000.
                                int sort = PreferenceUtil.getInt(resource.packageName, 1000);
                                resource.sortNum = sort;

                                localInstalledAppInfos.add(resource);
                            }
                            // Sorting uses LocalInstalledAppInfo's own ordering and is skipped for
                            // zero or one entries.
                            if (localInstalledAppInfos.size() > 1) {
                                Collections.sort(localInstalledAppInfos);
                            }
                            return localInstalledAppInfos;
                        }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(localinstalledappinfos -> {
                            // The progress dialog is dismissed either way, but an empty result is
                            // not passed on, so the previously shown pages stay.
                            if (localinstalledappinfos != null && !localinstalledappinfos.isEmpty()) {
                                ProcessDialog.dismissProgress();
                                getMvpView().showLocalApp(localinstalledappinfos);
                            } else {
                                ProcessDialog.dismissProgress();
                            }
                        }));
    }

    @Override
    public void loadSystemApp() {

        if (!isViewAttached()) {
            return;
        }
        getCompositeDisposable().add(Observable.just(1).map(integer -> {
            // The returned list is modified in place: a Settings shortcut goes first.
            List<SystemAppModel> desktopModels = getDataManager().getSystemAppList1();
            SystemAppModel systemAppModel = new SystemAppModel();
            systemAppModel.setAppName(context.getString(R.string.set));
            systemAppModel.setAppPackage("com.android.settings");
            desktopModels.add(0, systemAppModel);

            // The Settings entry was just inserted, so an entry named "add" is appended last; two
            // stored apps become [Settings, a, b, add].
            if (desktopModels != null && desktopModels.size() > 0) {
                SystemAppModel AddSystemAppModel = new SystemAppModel();
                AddSystemAppModel.setAppName("add");
                desktopModels.add(AddSystemAppModel);
            }
            return desktopModels;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(systemAppModels -> getMvpView().showSystemApp(systemAppModels)));

    }

    @Override
    public void localRefresh(int position, int pagesize) {

        if (!isViewAttached()) {
            return;
        }
        // Unlike loadLocalApp this query runs on the calling thread, and nothing is passed to the
        // view when the result is null or empty.
        List<LocalInstalledAppInfo> localinstalledappinfos = AppUtil.getLocalInstallAppInfo(context, "noSystem");
        if (localinstalledappinfos != null && !localinstalledappinfos.isEmpty()) {
            getMvpView().localRefresh(localinstalledappinfos, position, pagesize);
        }
    }

    @Override
    public void updateRecommendTable(int sort, String packgetName) {
        // Delegates straight to DataManager with the same sort value and package name.
        getDataManager().updateRecommendAppTable(sort,packgetName);
    }
}
