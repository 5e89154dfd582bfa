package com.selderix.appmarket.data.db;

import android.content.Context;

import com.selderix.appmarket.data.bean.DaoMaster;
import com.selderix.appmarket.di.scope.ApplicationContext;
import com.selderix.appmarket.di.scope.DatabaseInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens the app's database file (AppConstants.CacheContants.DB_NAME); DaoMaster.OpenHelper
 * creates all tables the first time.
 */
@Singleton
public class DbOpenHelper extends DaoMaster.OpenHelper {

    @Inject
    public DbOpenHelper(@ApplicationContext Context context, @DatabaseInfo String name) {
        super(context, name);
    }
}
