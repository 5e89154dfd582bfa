/*
 * Declares the application-wide @Singleton injector built from ApplicationModule; its provision
 * methods are the only objects a dependent component such as ActivityComponent can draw from it.
 */
package com.selderix.appmarket.di.component;

import android.app.Application;
import android.content.Context;

import com.selderix.appmarket.application.BaseApplication;
import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.di.module.ApplicationModule;
import com.selderix.appmarket.di.scope.ApplicationContext;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 用途：ApplicationComponent组件
 */
@Singleton // 标注为单例模式
@Component(modules = {ApplicationModule.class})
public interface ApplicationComponent {

    // 提供 Context
    @ApplicationContext
    Context context();

    // 提供 Application
    Application application();

    // In DaggerApplicationComponent this returns the same cached instance on every call.
    DataManager getDataManager();

    void inject(BaseApplication baseApplication);
}
