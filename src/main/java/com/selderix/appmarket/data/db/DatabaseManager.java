package com.selderix.appmarket.data.db;

import android.content.Context;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.constants.AppConstants;
import com.selderix.appmarket.data.bean.DaoMaster;
import com.selderix.appmarket.data.bean.DaoSession;

/**
 * Static access to the app's database for the message screens, which have no DataManager. It
 * opens the same database file as the injected AppDbHelper, through its own DbOpenHelper and
 * session, the first time it is asked for, with the application as context.
 */
public class DatabaseManager {

    private static DatabaseManager sInstance;

    private final Context mContext;
    private final DaoSession mDaoSession;

    private DatabaseManager(Context context) {
        mContext = context;
        DbOpenHelper helper = new DbOpenHelper(context, AppConstants.CacheContants.DB_NAME.getName());
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * One instance per application object. A new application object (a new process, or a new run
     * in a test host) gets a new instance.
     */
    public static synchronized DatabaseManager getInstance() {
        BaseApplication application = BaseApplication.getInstance();
        if (sInstance == null || sInstance.mContext != application) {
            sInstance = new DatabaseManager(application);
        }
        return sInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
