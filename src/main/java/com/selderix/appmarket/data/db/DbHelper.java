/*
 * Declares the local database operations for recommended apps, installed-app records, search input
 * history and system apps. Methods that return a value or void directly do their work on the
 * caller's thread. Those returning an Observable put it off until subscription.
 */
package com.selderix.appmarket.data.db;

import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.data.bean.SystemAppModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local database access. The Observables do their work on the thread that subscribes to them.
 */
public interface DbHelper {

    RecommendAppModel getRecommendModelByAppPackageName(String packageName);

    /**
     * Returns void rather than an Observable, so it runs wholly on the calling thread.
     */
    void saveRecommedAppList(List<RecommendAppModel> recommendAppModelList);

    Observable<RecommendAppModel> getRecommendModel(String pkgName);

    Observable<Boolean> isExist(String pkgName);

    Observable<List<RecommendAppModel>> getRecommendAppList();

    Observable<Boolean> updateRecommendApp(RecommendAppModel recommendAppModel);

    Observable<List<RecommendAppModel>> getInstalledRecommendAppList();

    void updateRecommendAppTable(int position, String pkgName);

    Observable<Boolean> saveInstalledRecommendApp(InstalledAppModel installedAppModel);

    Observable<Boolean> deleteInstalledRecord(InstalledAppModel installedAppModel);

    Observable<Boolean> deleteInstalledRecordByPackageName(String packageName);

    Observable<List<InstalledAppModel>> getInstalledAppList();

    void savaSearchHistory(InputHistory stringHistory);

    Observable<List<InputHistory>> getInputHistory();

    Observable<Boolean> delete(InputHistory stringHistory);

    void saveSystemAppModel(SystemAppModel systemAppModel);

    Observable<List<SystemAppModel>> getSystemAppList();

    /**
     * Same element type as getSystemAppList, but returned directly instead of through an
     * Observable.
     */
    List<SystemAppModel> getSystemAppList1();

    /**
     * This is not a twin of the InputHistory delete above: it takes a String and reports no
     * result.
     */
    void delete(String name);
}
