/*
 * Backs the about screen. setAddress starts from the DataManager host and port and lets the first
 * line of IP.txt or PORT.txt on external storage override each value when the file is present and
 * that line is non-empty. It then pushes the result to the view. saveAddress forwards an edited
 * pair to DataManager. checkNewVersion fetches the recommended-app list off the main thread, looks
 * for this app's own package, and shows either an update or an up-to-date message.
 */
package com.selderix.appmarket.ui.set.setcenter.about;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.ui.set.setcenter.address.FileUtil;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

import javax.inject.Inject;

@PerActivity
public class AboutPresenter<V extends AboutMvpView> extends BasePresenter<V> implements AboutMvpPresenter<V> {

    private Context context;
    @Inject
    public AboutPresenter(@ActivityContext Context context, DataManager dataManager,
                          SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    @Override
    public void setAddress() {
        // Returns silently when no view is attached, so the activity must attach before calling
        // this.
        if (!isViewAttached())
            return;
        String ip_address_1 = getDataManager().getHost();
        String port_address_1 = getDataManager().getPort();
        String strFilePath = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/IP.txt";
        String portFilePath = Environment.getExternalStorageDirectory() + "/UhomeAppmarket/PORT.txt";
        //获取设置的IP地址
        if (FileUtil.isExists(strFilePath)) {
            try {
                FileReader fr = new FileReader(strFilePath);
                BufferedReader bf = new BufferedReader(fr);
                String str;
                str = bf.readLine();
                bf.close();
                if (!TextUtils.isEmpty(str)) {
                    ip_address_1 = str;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        //获取设置的IP端口
        if (FileUtil.isExists(portFilePath)) {
            try {
                FileReader fr = new FileReader(portFilePath);
                BufferedReader bf = new BufferedReader(fr);
                String str;
                str = bf.readLine();
                fr.close();
                bf.close();
                if (!TextUtils.isEmpty(str)) {
                    port_address_1 = str;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        getMvpView().showAddress(ip_address_1, port_address_1);
    }

    @Override
    public void saveAddress(String ip, String port) {
        if (!isViewAttached())
            return;

        // The activity writes the text files itself; this method only updates DataManager.
        getDataManager().saveAddress(ip, port);
    }


    @Override
    public void checkNewVersion() {
        String url = getDataManager().getNetUrl("obtain_full_tag");
        // The subscription is held in the shared CompositeDisposable. The fetch runs on the io
        // scheduler, results arrive on the ui scheduler, and the loading text appears on
        // subscribe.
        getCompositeDisposable().add(getDataManager()
                .fetchRecommend(url)
                .flatMap(resRecommendModel -> Observable.fromCallable(resRecommendModel::getData))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .doOnSubscribe(disposable -> getMvpView().showLoading(context.getString(R.string.check_new_version)))
                .subscribe(recommendAppModels -> {
                    // The loading indicator is not hidden in this branch; the completion or error
                    // handler hides it.
                    if (!isViewAttached())
                        return;
                    if (recommendAppModels == null || recommendAppModels.size() == 0) {
                        getMvpView().showErrMsg(context.getString(R.string.already_have_the_latest_version));
                    } else {
                        // The first entry whose package equals this app's decides the result. An
                        // "upgrade" status from judgeRecommendStatus opens the update dialog, and
                        // any other status reports the app as up to date. If no entry matches, it
                        // also reports up to date.
                        for (RecommendAppModel recommendAppModel : recommendAppModels) {
                            if (recommendAppModel.getAppPackage().equals(AppUtil.getPackageName(context))) {
                                String s = AppUtil.judgeRecommendStatus(context, recommendAppModel);
                                if ("upgrade".equals(s)) {
                                    getMvpView().showSuccess(recommendAppModel);
                                    return;
                                } else {
                                    getMvpView().showErrMsg(context.getString(R.string.already_have_the_latest_version));
                                    return;
                                }
                            }
                        }
                        // 新版本里面没找到本应用
                        getMvpView().showErrMsg(context.getString(R.string.already_have_the_latest_version));
                    }

                }, throwable -> {
                    // Any error, including a failed fetch, hides the loading indicator and shows
                    // the throwable's toString text.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().showErrMsg(throwable.toString());
                }, () -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                }));

    }
}
