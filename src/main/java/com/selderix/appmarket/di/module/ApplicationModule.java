/*
 * Dagger module that exposes the one Application both as a plain Application and as a qualified
 * Context, and names the database and preference stores. It also binds each data-layer interface
 * (API, data manager, database, preferences) to its concrete App implementation. Those
 * implementations arrive as method parameters that Dagger must be able to build, so this module
 * only narrows their type. @Singleton makes the owning component reuse one instance of each.
 */
package com.selderix.appmarket.di.module;

import android.app.Application;
import android.content.Context;

import com.selderix.appmarket.constants.AppConstants;
import com.selderix.appmarket.data.AppDataManager;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.data.db.AppDbHelper;
import com.selderix.appmarket.data.db.DbHelper;
import com.selderix.appmarket.data.net.ApiHelper;
import com.selderix.appmarket.data.net.AppApiHelper;
import com.selderix.appmarket.data.prefs.AppPreferencesHelper;
import com.selderix.appmarket.data.prefs.PreferencesHelper;
import com.selderix.appmarket.di.scope.ApplicationContext;
import com.selderix.appmarket.di.scope.DatabaseInfo;
import com.selderix.appmarket.di.scope.PreferenceInfo;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    @Provides
    @ApplicationContext
    Context provideContext() {
        return mApplication;
    }

    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Provides
    @DatabaseInfo
    String provideDatabaseName() {
        return AppConstants.CacheContants.DB_NAME.getName();
    }

    @Provides
    @PreferenceInfo
    String providePreferenceName() {
        return AppConstants.CacheContants.SP_NAME.getName();
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper appDbHelper) {
        return appDbHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }

}
