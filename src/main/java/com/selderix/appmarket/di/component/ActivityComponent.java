/*
 * Declares the per-activity injector. It takes its bindings from ActivityModule, and through its
 * dependency on ApplicationComponent it can use only what that component exposes: the application
 * Context, the Application and the DataManager. Each inject method fills the @Inject members of
 * one screen, whether activity or fragment. The component carries @PerActivity, so every
 * @PerActivity binding in ActivityModule, such as the presenters and the MultiTypeAdapter, is
 * created once per component instance. That instance is then reused by all targets injected
 * through the same component.
 */
package com.selderix.appmarket.di.component;

import com.selderix.appmarket.di.module.ActivityModule;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppFragment;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationFragment;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeActivity;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingFragment;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledFragment;
import com.selderix.appmarket.ui.apprecommend.RecommendFragment;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailActivity;
import com.selderix.appmarket.ui.desktop.DesktopActivity;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppActivity;
import com.selderix.appmarket.ui.desktop.fragment.DesktopFragment;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.ui.search.SearchActivity;
import com.selderix.appmarket.ui.set.SetFragment;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadActivity;
import com.selderix.appmarket.ui.set.login.LoginActivity;
import com.selderix.appmarket.ui.set.setcenter.SetActivity;
import com.selderix.appmarket.ui.set.setcenter.about.AboutActivity;
import com.selderix.appmarket.ui.set.setcenter.address.SettingNetAddressActivity;
import com.selderix.appmarket.ui.set.setcenter.log.LogActivity;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeActivity;
import com.selderix.appmarket.ui.set.uninstall.UnInstallActivity;
import com.selderix.appmarket.ui.set.upgrade.UpgradeActivity;
import com.selderix.appmarket.ui.set.userdetail.UserDetailActivity;

import dagger.Component;

/**
 * 用途：Activity组件
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    void inject(AllAppFragment allAppFragment);

    void inject(ClassificationFragment classificationFragment);

    void inject(BussTypeActivity bussTypeActivity);

    void inject(DownloadingFragment downloadingFragment);

    void inject(InstalledFragment installedFragment);

    void inject(RecommendFragment recommendFragment);

    void inject(DownloadDetailActivity downloadDetailActivity);

    void inject(DesktopActivity desktopActivity);

    void inject(AddSystemAppActivity addSystemAppActivity);

    void inject(DesktopFragment desktopFragment);

    void inject(MainActivity mainActivity);

    void inject(SearchActivity searchActivity);

    void inject(SetFragment setFragment);

    void inject(ForceDownloadActivity forceDownloadActivity);

    void inject(LoginActivity loginActivity);

    void inject(SetActivity setActivity);

    void inject(AboutActivity aboutActivity);

    void inject(SettingNetAddressActivity settingNetAddressActivity);

    void inject(LogActivity logActivity);

    void inject(PollTimeActivity pollTimeActivity);

    void inject(UnInstallActivity unInstallActivity);

    void inject(UpgradeActivity upgradeActivity);

    void inject(UserDetailActivity userDetailActivity);
}
