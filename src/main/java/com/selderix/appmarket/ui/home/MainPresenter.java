/*
 * Runs the home screen's startup logic: it builds the bottom tabs, asks for storage write
 * permission and checks whether the recommendation feed offers an upgrade for this installed app.
 * Each tab title is paired by index with an entry from each of two icon arrays, and the finished
 * list goes to the attached view. The upgrade check fetches on the io scheduler, delivers on the
 * ui scheduler and adds its subscription to the shared disposable container. The view callbacks
 * first check that a view is still attached.
 */
package com.selderix.appmarket.ui.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selderix.appmarket.R;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.ui.home.entity.TabEntity;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

@PerActivity
public class MainPresenter<V extends MainMvpView> extends BasePresenter<V> implements MainMvpPresenter<V>{
    @Inject
    public MainPresenter(@ActivityContext Context context, DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.context = context;
    }

    /**
     * Activity context, cast to Activity for the permission request and used to read this app's
     * package name.
     */
    private Context context;
    /**
     * Icons by tab position: entry i here and in the selected array belong to titles[i], so both
     * arrays must keep the same order.
     */
    private int[] mIconUnselectIds = {
            R.drawable.tab_icon_application_default, R.drawable.tab_icon_classification_default,
            R.drawable.tab_icon_manage_default, R.drawable.tab_icon_set_default};
    private int[] mIconSelectIds = {
            R.drawable.tab_icon_application_selected, R.drawable.tab_icon_classification_selected,
            R.drawable.tab_icon_manage_selected, R.drawable.tab_icon_set_selected
    };
    /**
     * Entries accumulate across calls, because nothing here clears the list.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @Override
    public void addTabEntiy(String[] titles){
        // More than four titles run past the icon arrays. The exception is caught here, the
        // earlier entries stay in the list, and showBottomTab is not called.
        try {
            for (int i = 0; i < titles.length; i++) {
                mTabEntities.add(new TabEntity(titles[i], mIconSelectIds[i], mIconUnselectIds[i]));
            }
            if (isViewAttached())
                getMvpView().showBottomTab(mTabEntities);
        } catch (Exception e) {

        }
    }

    @Override
    public void requestPermissions() {
        //调用request或requestEach作为一系列权限作为参数传递
        new RxPermissions((Activity) context).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe((Boolean aBoolean) -> aBoolean.booleanValue());
    }

    @Override
    public void checkNewVersion() {
        // The endpoint URL is looked up in the data manager under a fixed key.
        String url = getDataManager().getNetUrl("obtain_full_tag");
        getCompositeDisposable().add(getDataManager().fetchRecommend(url)//获取是否有升级包
                .flatMap(recommendModel ->
                        //flatMap方法是转换事件的方法
                        Observable.fromCallable(recommendModel::getData))
                .subscribeOn(getSchedulerProvider().io())//指定 subscribeOn() 操作符发生线程
                .observeOn(getSchedulerProvider().ui())//指定 Subscriber 所运行在的线程
                .subscribe(list -> {
                    // The view may have detached while the request was running.
                    if (!isViewAttached()) return;
                    if (list == null || list.size() == 0) return;
                    // only the first entry matching this app's package is considered
                    for (RecommendAppModel recommendAppEntity : list) {
                        // Example: for a list with two other packages and then this app's entry,
                        // only this app's entry is judged. A status of "upgrade" shows it. Any
                        // other status ends the scan without a callback.
                        if (recommendAppEntity.getAppPackage().equals(AppUtil.getPackageName(context))) {
                            if ("upgrade".equals(AppUtil.judgeRecommendStatus(context,recommendAppEntity))) {
                                getMvpView().showSuccess(recommendAppEntity);
                            }
                            return;
                        }
                    }
                },throwable -> {
                    // The loading indicator is hidden on error and on completion alike. The
                    // success path leaves it alone.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                }, () -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                }));
    }
}
