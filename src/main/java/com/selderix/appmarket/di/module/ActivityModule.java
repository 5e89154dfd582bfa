/*
 * Supplies the bindings for ActivityComponent around the one activity handed to the constructor.
 * That activity is given out both as the activity-qualified Context and as AppCompatActivity.
 * CompositeDisposable and SchedulerProvider are unscoped, so each injection point gets a fresh
 * object. The MultiTypeAdapter and every presenter binding are @PerActivity, so all targets
 * injected through one component instance share them. Each presenter method takes a concrete
 * presenter that Dagger builds and passes in, then exposes it under its MvpPresenter interface, so
 * screens depend only on the interface.
 */
package com.selderix.appmarket.di.module;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.selderix.appmarket.di.scope.ActivityContext;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppMvpView;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationMvpView;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeMvpView;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypePresenter;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingMvpPresenter;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingMvpView;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingPresenter;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledMvpPresenter;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledMvpView;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledPresenter;
import com.selderix.appmarket.ui.apprecommend.RecommendMvpPresenter;
import com.selderix.appmarket.ui.apprecommend.RecommendMvpView;
import com.selderix.appmarket.ui.apprecommend.RecommendPresenter;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailMvpPresenter;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailMvpView;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailPresenter;
import com.selderix.appmarket.ui.desktop.DesktopMvpPresenter;
import com.selderix.appmarket.ui.desktop.DesktopMvpView;
import com.selderix.appmarket.ui.desktop.DesktopPresenter;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppMvpPresenter;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppMvpView;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppPresenter;
import com.selderix.appmarket.ui.home.MainMvpPresenter;
import com.selderix.appmarket.ui.home.MainMvpView;
import com.selderix.appmarket.ui.home.MainPresenter;
import com.selderix.appmarket.ui.search.SearchMvpPresenter;
import com.selderix.appmarket.ui.search.SearchMvpView;
import com.selderix.appmarket.ui.search.SearchPresenter;
import com.selderix.appmarket.ui.set.SetMvpPresenter;
import com.selderix.appmarket.ui.set.SetMvpView;
import com.selderix.appmarket.ui.set.SetPresenter;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadMvpPresenter;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadMvpView;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadPresenter;
import com.selderix.appmarket.ui.set.login.LoginMvpPresenter;
import com.selderix.appmarket.ui.set.login.LoginMvpView;
import com.selderix.appmarket.ui.set.login.LoginPresenter;
import com.selderix.appmarket.ui.set.setcenter.SetCenterMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.SetCenterMvpView;
import com.selderix.appmarket.ui.set.setcenter.SetCenterPresenter;
import com.selderix.appmarket.ui.set.setcenter.about.AboutMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.about.AboutMvpView;
import com.selderix.appmarket.ui.set.setcenter.about.AboutPresenter;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressMvpView;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressPresenter;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeMvpView;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimePresenter;
import com.selderix.appmarket.ui.set.uninstall.UnInstallMvpPresenter;
import com.selderix.appmarket.ui.set.uninstall.UnInstallMvpView;
import com.selderix.appmarket.ui.set.uninstall.UnInstallPresenter;
import com.selderix.appmarket.ui.set.upgrade.UpgradeMvpPresenter;
import com.selderix.appmarket.ui.set.upgrade.UpgradeMvpView;
import com.selderix.appmarket.ui.set.upgrade.UpgradePresenter;
import com.selderix.appmarket.ui.set.userdetail.UserDetailMvpPresenter;
import com.selderix.appmarket.ui.set.userdetail.UserDetailMvpView;
import com.selderix.appmarket.ui.set.userdetail.UserDetailPresenter;
import com.selderix.appmarket.utils.rx.AppSchedulerProvider;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 用途：提供 Activity 相关对象
 */
@dagger.Module
public class ActivityModule {

    /**
     * The one activity this module serves; every Context and AppCompatActivity request answered by
     * this module returns this same object.
     */
    private AppCompatActivity mActivity;

    /**
     * The module cannot switch activities after construction, so each activity needs its own
     * module instance.
     */
    public ActivityModule(AppCompatActivity activity) {
        mActivity = activity;
    }

    /**
     * 提供 activity 的 Context
     * 使用 @ActivityContext 注解
     */
    @Provides
    @ActivityContext
    Context provideContext() {
        // Qualified with @ActivityContext so it does not clash with the @ApplicationContext
        // Context exposed by ApplicationComponent; an unqualified Context request matches neither
        // binding.
        return mActivity;
    }

    /**
     * 提供 activity
     */
    @Provides
    AppCompatActivity provideActivity() {
        // Same object as provideContext, typed as the activity for code that needs activity APIs
        // rather than a plain Context.
        return mActivity;
    }

    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // Unscoped: each class that injects a CompositeDisposable gets its own, so clearing one
        // does not touch another.
        return new CompositeDisposable();
    }

    @Provides
    SchedulerProvider provideSchedulerProvider() {
        // Unscoped, so a new AppSchedulerProvider is made for each injection point.
        return new AppSchedulerProvider();
    }


    /**
     * One adapter per component instance, so two targets injected by the same instance share the
     * adapter together with its registered types and items.
     */
    @PerActivity
    @Provides
    MultiTypeAdapter provideMultiTypeAdapter() {
        return new MultiTypeAdapter();
    }


    /**
     * Binds the AboutMvpPresenter interface to AboutPresenter; Dagger supplies the argument from
     * its own binding for AboutPresenter, and the scope caches the result per component instance.
     */
    @PerActivity
    @Provides
    AboutMvpPresenter<AboutMvpView> provideAboutPresenter(
            AboutPresenter<AboutMvpView> presenter) {
        return presenter;
    }

    /**
     * Same pattern as the other presenters: the concrete AddSystemAppPresenter comes in already
     * built and is returned as its interface.
     */
    @PerActivity
    @Provides
    AddSystemAppMvpPresenter<AddSystemAppMvpView> provideAddSystemAppPresenter(
            AddSystemAppPresenter<AddSystemAppMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    AllAppMvpPresenter<AllAppMvpView> provideAllAppPresenter(
            AllAppPresenter<AllAppMvpView> presenter) {
        return presenter;
    }

    /**
     * Dagger keys the binding by the return type, not the method name, so this is the
     * RecommendMvpPresenter binding.
     */
    @PerActivity
    @Provides
    RecommendMvpPresenter<RecommendMvpView> provideAppcenterPresenter(
            RecommendPresenter<RecommendMvpView> presenter) {
        return presenter;
    }
    @Provides
    @PerActivity
    BussTypeMvpPresenter<BussTypeMvpView> provideBussTypeMvpPresenter(
            BussTypePresenter<BussTypeMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ClassificationMvpPresenter<ClassificationMvpView> provideClassificationPresenter(
            ClassificationPresenter<ClassificationMvpView> presenter) {
        return presenter;
    }

    /**
     * One DesktopPresenter per component instance; if DesktopActivity and DesktopFragment are
     * injected through the same instance and both request this interface, they get the same
     * presenter.
     */
    @PerActivity
    @Provides
    DesktopMvpPresenter<DesktopMvpView> provideDesktopPresenter(
            DesktopPresenter<DesktopMvpView> presenter) {
        return presenter;
    }

    @PerActivity
    @Provides
    DownloadDetailMvpPresenter<DownloadDetailMvpView> provideDownloadDetailPresenter(
            DownloadDetailPresenter<DownloadDetailMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    DownloadingMvpPresenter<DownloadingMvpView> provideDownloadingPresenter(
            DownloadingPresenter<DownloadingMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    ForceDownloadMvpPresenter<ForceDownloadMvpView> provideForceDownloadPresenter(
            ForceDownloadPresenter<ForceDownloadMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    InstalledMvpPresenter<InstalledMvpView> provideInstalledPresenter(
            InstalledPresenter<InstalledMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
            LoginPresenter<LoginMvpView> presenter) {
        return presenter;
    }

    /**
     * Like every presenter binding here, this needs a binding for the concrete presenter type, or
     * Dagger rejects the graph.
     */
    @Provides
    @PerActivity
    NetAddressMvpPresenter<NetAddressMvpView> provideNetAddressPresenter(
            NetAddressPresenter<NetAddressMvpView> presenter) {
        return presenter;
    }


    @Provides
    @PerActivity
    PollTimeMvpPresenter<PollTimeMvpView> providePollTimePresenter(
            PollTimePresenter<PollTimeMvpView> presenter) {
        return presenter;
    }

    /**
     * A screen that asks for SearchPresenter directly, instead of this interface, does not go
     * through this method or its scope.
     */
    @PerActivity
    @Provides
    SearchMvpPresenter<SearchMvpView> provideSearchPresenter(
            SearchPresenter<SearchMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SetCenterMvpPresenter<SetCenterMvpView> provideSetCenterPresenter(
            SetCenterPresenter<SetCenterMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    SetMvpPresenter<SetMvpView> provideSetPresenter(
            SetPresenter<SetMvpView> presenter) {
        return presenter;
    }


    /**
     * As with the recommend binding, the method name has no effect: this binds MainMvpPresenter to
     * MainPresenter.
     */
    @Provides
    @PerActivity
    MainMvpPresenter<MainMvpView> provideSplashPresenter(
            MainPresenter<MainMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    UnInstallMvpPresenter<UnInstallMvpView> provideUnInstallPresenter(
            UnInstallPresenter<UnInstallMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    UpgradeMvpPresenter<UpgradeMvpView> provideUpgradePresenter(
            UpgradePresenter<UpgradeMvpView> presenter) {
        return presenter;
    }

    @Provides
    @PerActivity
    UserDetailMvpPresenter<UserDetailMvpView> provideUserDetailPresenter(
            UserDetailPresenter<UserDetailMvpView> presenter) {
        // None of these methods is marked @Nullable, so returning null from any of them is
        // rejected when the binding is requested.
        return presenter;
    }



}
