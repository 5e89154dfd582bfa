/*
 * Loads installed-app recommendations from the data manager and passes them to the attached view.
 * getInstallRecommendApp subscribes to the data manager's installed-app stream, registers the
 * subscription with the shared CompositeDisposable and filters each emitted list in place before
 * it reaches the view. The filter drops apps whose recommend status is "has_not_install" and the
 * market's own package, reports empty lists to the view itself and lets only non-empty lists
 * through. The subscriber then shows the list, or the empty state on error.
 */
package com.selderix.appmarket.ui.appcenter.child.Classification;

import android.content.Context;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.AppUtil;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 获取新机推荐数据逻辑
 */
@PerActivity public class ClassificationPresenter<V extends ClassificationMvpView> extends BasePresenter<V>
    implements ClassificationMvpPresenter<V> {

  /**
   * Activity context used by AppUtil for the status and package-name checks.
   */
  private Context context;

  @Inject public ClassificationPresenter(@ActivityContext Context context, DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
    this.context = context;
  }

  //加载新机推荐列表
  @Override public void getInstallRecommendApp() {
     // Adding the subscription to the composite disposable lets the base presenter dispose of it
     // with its other subscriptions.
     getCompositeDisposable().add(getDataManager().getInstalledAppList()
                 .filter(installedList -> {
                   // Example: with A (installed), B (status "has_not_install") and the market's
                   // own package, B and the market's own package are collected and removed,
                   // leaving [A].
                   if (installedList != null && !installedList.isEmpty()) {
                     List<InstalledAppModel> uninstallPackages = new ArrayList<>();
                     for (InstalledAppModel installedAppModel : installedList) {
                       if ("has_not_install".equals(AppUtil.judgeRecommendStatus(context, installedAppModel))) {
                         uninstallPackages.add(installedAppModel);
                         updateRecommendTable(installedAppModel);
                       }
                       if(installedAppModel.getAppPackage().equals(AppUtil.getPackageName(context))){
                         uninstallPackages.add(installedAppModel);
                       }
                     }

                     // Removal happens after the loop, because removing during the for-each would
                     // throw ConcurrentModificationException.
                     installedList.removeAll(uninstallPackages);
                   } else {
                     getMvpView().showEmpty();
                   }
                   if (installedList == null || installedList.isEmpty()) {
                     getMvpView().showEmpty();
                   }
                   // Null or empty lists stop here and never reach the subscriber; their empty
                   // state was already shown above.
                   return (installedList != null && installedList.size() > 0);
                 })
            .subscribe(installedList -> {
              // The view may detach between the request and the emission, so results are dropped
              // then.
              if (!isViewAttached()) {
                return;
              }
              if (installedList == null || installedList.size() == 0) {
                getMvpView().showEmpty();

              } else {
                if (installedList == null || installedList.size() == 0) {
                  getMvpView().showEmpty();
                } else {
                  getMvpView().showInstallRecommend(installedList);
                }
              }
            }, throwable -> {
              // Any error in the stream ends with the empty state, if a view is still attached.
              if (isViewAttached()) {
                getMvpView().showEmpty();
              }
            }, () -> {

            }));
  }

  /**
   * Called from the filter for each app judged "has_not_install"; its body does nothing.
   */
  @Override
  public void updateRecommendTable(InstalledAppModel appModel) {

  }
}
