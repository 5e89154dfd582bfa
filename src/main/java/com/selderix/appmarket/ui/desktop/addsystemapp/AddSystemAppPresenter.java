/*
 * Loads installed system apps off the main thread, keeps only those named in packageNames in that
 * array's order, marks those already saved as desktop entries and passes the list to the view.
 * localRefresh applies a selection change. It allows at most three selected entries, saves or
 * deletes the matching SystemAppModel through DataManager, redraws the row and posts a
 * REFRESH_DESKTOP_SYSTEM_APP_UI_TYPE event. loadLocalApp needs an attached view, and its
 * subscription is added to the composite disposable.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp;

import android.content.Context;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.LocalInstalledAppInfo;
import com.selderix.appmarket.data.bean.MsgEvent;
import com.selderix.appmarket.data.bean.SystemAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.ToastUtils;
import com.selderix.appmarket.utils.rx.SchedulerProvider;
import com.selderix.dialog.ProcessDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@PerActivity
public class AddSystemAppPresenter<V extends AddSystemAppMvpView> extends BasePresenter<V>
        implements AddSystemAppMvpPresenter<V> {


    /**
     * Activity context, used to scan installed apps, read strings and get the package name that is
     * left out of the list.
     */
    private Context context;
    // System apps offered for the desktop, listed in display order
    private String[] packageNames = {"com.android.browser",
            "com.android.soundrecorder", "com.android.contacts", "com.android.mms", "com.android.calendar",
            "com.android.dialer", "com.android.gallery3d", "com.cyanogenmod.filemanager",
            "com.android.calculator2", "com.imagealgorithm.client", "com.android.music", "org.codeaurora.snapcam",
            "com.android.deskclock", "com.example.printer.demo", "com.example.magreader", "com.example.uhfteast",
            "com.example.iccreader"
    };

    @Inject
    public AddSystemAppPresenter(@ActivityContext Context context,
                                 DataManager dataManager,
                                 SchedulerProvider schedulerProvider,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    @Override
    public void loadLocalApp() {
        // With no view attached nothing is loaded and no loading message is shown.
        if ( !isViewAttached() ) {
            return;
        }
        // Observable.just(1) only starts a single run and its value is ignored. The scan runs on
        // the io scheduler and the result is delivered on the main thread. doOnSubscribe shows the
        // loading message on the subscribing thread before the scan begins.
        getCompositeDisposable().add(
                Observable.just(1)
                        .map((Function<Integer, List<LocalInstalledAppInfo>>) i -> AppUtil
                                .getLocalInstallAppInfo(context, "system"))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable ->getMvpView().showLoading(context.getString(R.string.fetch_installed_data)))
                        .subscribe(localInstalledAppInfos -> {
                            // A null or empty scan only hides the dialog; showLocalApp is not
                            // called, so the list already shown stays as it is.
                            if (localInstalledAppInfos == null || localInstalledAppInfos.isEmpty()) {
                                ProcessDialog.dismissProgress();
                                return;
                            }
                            List<LocalInstalledAppInfo> tempList = new ArrayList<>();
                            // The outer loop over packageNames fixes the order. For example, with
                            // packageNames {a, b} and a scan of [b, x, a], tempList is [a, b]: x
                            // is not in the array and is dropped.
                            for (int i = 0; i < packageNames.length; i++) {
                                for (LocalInstalledAppInfo appInfo : localInstalledAppInfos) {
                                    if (packageNames[i].equals(appInfo.packageName)) {
                                        tempList.add(appInfo);
                                    }
                                }
                            }
                            List<LocalInstalledAppInfo> list = new ArrayList<>();
                            // Saved desktop entries; any listed app whose package matches one of
                            // them starts out selected.
                            final List<SystemAppModel> model = getDataManager().getSystemAppList1();
                            for (LocalInstalledAppInfo infoModel : tempList) {
                                // A package equal to AppUtil.getPackageName(context) is left out
                                // even when packageNames names it.
                                if (!AppUtil.getPackageName(context).equals(infoModel.packageName)) {
                                    for (SystemAppModel model2 : model) {
                                        if (model2.getAppPackage().equals(infoModel.packageName)) {
                                            infoModel.isSelected = true;
                                        }
                                    }
                                    list.add(infoModel);
                                }
                            }
                            // The dialog is also dismissed in the null-or-empty branch and in the
                            // error callback, so every way out of the load hides it.
                            ProcessDialog.dismissProgress();
                            getMvpView().showLocalApp(list);
                        }, throwable -> ProcessDialog.dismissProgress())
        );
    }

    @Override
    public void localRefresh(List<LocalInstalledAppInfo> list, int position, boolean check) {
        // check true means the row was just selected, and false means it was just deselected.
        if (check) {
            // Counts the rows already selected, including those marked from saved entries during
            // loading. For example, with three already selected, a fourth selection only shows a
            // toast: the row's isSelected is not set, nothing is saved, and no row is redrawn or
            // event posted.
            int count = 0;
            for (LocalInstalledAppInfo installedAppInfo : list) {
                if (installedAppInfo.isSelected) {
                    count = count + 1;
                }
            }
            if (count >= 3) {
                ToastUtils.showToast(context.getString(R.string.select_up_to_three));
            } else {
                // Marks the item, saves its name and package as a SystemAppModel, redraws the row
                // and then posts the refresh event.
                list.get(position).isSelected = true;
                SystemAppModel model = new SystemAppModel();
                model.setAppName(list.get(position).appName);
                model.setAppPackage(list.get(position).packageName);
                getDataManager().saveSystemAppModel(model);
                getMvpView().localRefresh(list, position, 1);
                MsgEvent event = new MsgEvent();
                event.type = "REFRESH_DESKTOP_SYSTEM_APP_UI_TYPE";
                EventBus.getDefault().post(event);
            }
        } else {
            // Deselecting has no limit check: it clears the flag, deletes the saved entry by
            // package name, redraws the row and posts the same event.
            list.get(position).isSelected = false;
            String removePackage = list.get(position).packageName;
            getDataManager().delete(removePackage);
            getMvpView().localRefresh(list, position, 1);
            MsgEvent event = new MsgEvent();
            event.type = "REFRESH_DESKTOP_SYSTEM_APP_UI_TYPE";
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void updateRecommendTable(int type, String pkgName) {
        // Passes type and package straight to DataManager.
        getDataManager().updateRecommendAppTable(type, pkgName);
    }
}
