package com.selderix.appmarket.data.db;

import com.selderix.appmarket.constants.AppConstants;
import com.selderix.appmarket.data.bean.DaoMaster;
import com.selderix.appmarket.data.bean.DaoSession;
import com.selderix.appmarket.data.bean.InputHistory;
import com.selderix.appmarket.data.bean.InstalledAppModel;
import com.selderix.appmarket.data.bean.InstalledAppModelDao;
import com.selderix.appmarket.data.bean.RecommendAppModel;
import com.selderix.appmarket.data.bean.RecommendAppModelDao;
import com.selderix.appmarket.data.bean.SystemAppModel;
import com.selderix.appmarket.data.bean.SystemAppModelDao;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * DbHelper over one greenDAO session. The Observables run their query when they are subscribed,
 * on the subscribing thread: they pick no scheduler of their own. The lists they hand out are
 * fresh ArrayLists that callers may change.
 */
@Singleton
public class AppDbHelper implements DbHelper {

    private final DaoSession mDaoSession;

    @Inject
    public AppDbHelper(DbOpenHelper dbOpenHelper) {
        mDaoSession = new DaoMaster(dbOpenHelper.getWritableDb()).newSession();
    }

    @Override
    public RecommendAppModel getRecommendModelByAppPackageName(String packageName) {
        List<RecommendAppModel> list = queryRecommendByPackage(packageName);
        return list.isEmpty() ? null : list.get(0);
    }

    @Override
    public void saveRecommedAppList(List<RecommendAppModel> recommendAppModelList) {
        mDaoSession.getRecommendAppModelDao().insertOrReplaceInTx(recommendAppModelList);
    }

    /**
     * Emits the first row with that package, or completes without an item when there is none.
     */
    @Override
    public Observable<RecommendAppModel> getRecommendModel(String pkgName) {
        return Observable.defer(() -> Observable.fromIterable(queryRecommendByPackage(pkgName)).take(1));
    }

    @Override
    public Observable<Boolean> isExist(String pkgName) {
        return Observable.fromCallable(() -> mDaoSession.getRecommendAppModelDao().queryBuilder()
                .where(RecommendAppModelDao.Properties.AppPackage.eq(pkgName)).count() > 0);
    }

    @Override
    public Observable<List<RecommendAppModel>> getRecommendAppList() {
        return Observable.fromCallable(() -> new ArrayList<>(mDaoSession.getRecommendAppModelDao().loadAll()));
    }

    /**
     * Writes the whole row under its id, inserting it when the table does not hold it yet.
     */
    @Override
    public Observable<Boolean> updateRecommendApp(RecommendAppModel recommendAppModel) {
        return Observable.fromCallable(() -> {
            mDaoSession.getRecommendAppModelDao().insertOrReplace(recommendAppModel);
            return true;
        });
    }

    @Override
    public Observable<List<RecommendAppModel>> getInstalledRecommendAppList() {
        return Observable.fromCallable(() -> new ArrayList<>(mDaoSession.getRecommendAppModelDao().queryBuilder()
                .where(RecommendAppModelDao.Properties.DownloadStatus.eq(AppConstants.InstallParam.INSTALLED))
                .list()));
    }

    /**
     * Stores the number in the SHELF_STATUS column of every row with that package.
     */
    @Override
    public void updateRecommendAppTable(int position, String pkgName) {
        List<RecommendAppModel> list = queryRecommendByPackage(pkgName);
        for (RecommendAppModel model : list) {
            model.setShelfStatus(position);
        }
        mDaoSession.getRecommendAppModelDao().updateInTx(list);
    }

    /**
     * Inserts the record, or replaces the one with the same id (an app installed again).
     */
    @Override
    public Observable<Boolean> saveInstalledRecommendApp(InstalledAppModel installedAppModel) {
        return Observable.fromCallable(() -> {
            mDaoSession.getInstalledAppModelDao().insertOrReplace(installedAppModel);
            return true;
        });
    }

    @Override
    public Observable<Boolean> deleteInstalledRecord(InstalledAppModel installedAppModel) {
        return Observable.fromCallable(() -> {
            mDaoSession.getInstalledAppModelDao().delete(installedAppModel);
            return true;
        });
    }

    @Override
    public Observable<Boolean> deleteInstalledRecordByPackageName(String packageName) {
        return Observable.fromCallable(() -> {
            InstalledAppModelDao dao = mDaoSession.getInstalledAppModelDao();
            dao.deleteInTx(dao.queryBuilder()
                    .where(InstalledAppModelDao.Properties.AppPackage.eq(packageName)).list());
            return true;
        });
    }

    @Override
    public Observable<List<InstalledAppModel>> getInstalledAppList() {
        return Observable.fromCallable(() -> new ArrayList<>(mDaoSession.getInstalledAppModelDao().loadAll()));
    }

    /**
     * The id is the search text, so searching the same text again replaces its row.
     */
    @Override
    public void savaSearchHistory(InputHistory stringHistory) {
        mDaoSession.getInputHistoryDao().insertOrReplace(stringHistory);
    }

    @Override
    public Observable<List<InputHistory>> getInputHistory() {
        return Observable.fromCallable(() -> new ArrayList<>(mDaoSession.getInputHistoryDao().loadAll()));
    }

    @Override
    public Observable<Boolean> delete(InputHistory stringHistory) {
        return Observable.fromCallable(() -> {
            mDaoSession.getInputHistoryDao().delete(stringHistory);
            return true;
        });
    }

    @Override
    public void saveSystemAppModel(SystemAppModel systemAppModel) {
        mDaoSession.getSystemAppModelDao().insert(systemAppModel);
    }

    @Override
    public Observable<List<SystemAppModel>> getSystemAppList() {
        return Observable.fromCallable(this::getSystemAppList1);
    }

    @Override
    public List<SystemAppModel> getSystemAppList1() {
        return new ArrayList<>(mDaoSession.getSystemAppModelDao().loadAll());
    }

    /**
     * Deletes the system apps with that package name.
     */
    @Override
    public void delete(String name) {
        SystemAppModelDao dao = mDaoSession.getSystemAppModelDao();
        dao.deleteInTx(dao.queryBuilder().where(SystemAppModelDao.Properties.AppPackage.eq(name)).list());
    }

    private List<RecommendAppModel> queryRecommendByPackage(String packageName) {
        return mDaoSession.getRecommendAppModelDao().queryBuilder()
                .where(RecommendAppModelDao.Properties.AppPackage.eq(packageName)).list();
    }
}
