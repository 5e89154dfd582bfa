/*
 * Builds and holds the object graph that supplies presenters, a shared list adapter and a context
 * to the app's activities and fragments. It draws the DataManager from an ApplicationComponent and
 * everything else from an ActivityModule. A Builder collects both inputs, and the private
 * constructor runs initialize, which wires every provider once, in dependency order, without
 * building any presenter yet. Each public inject method hands off to a private helper that pulls
 * values from those providers and assigns them into the target's fields. Presenter providers are
 * wrapped in DoubleCheck, so one component instance creates at most one of each presenter and
 * reuses it for every later injection it performs.
 */
package com.selderix.appmarket.di.component;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.di.module.ActivityModule;
import com.selderix.appmarket.di.module.ActivityModule_ProvideAboutPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideAddSystemAppPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideAllAppPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideAppcenterPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideBussTypeMvpPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideClassificationPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideCompositeDisposableFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideContextFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideDesktopPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideDownloadDetailPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideDownloadingPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideForceDownloadPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideInstalledPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideLoginPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideMultiTypeAdapterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideNetAddressPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvidePollTimePresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideSchedulerProviderFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideSearchPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideSetCenterPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideSetPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideSplashPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideUnInstallPresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideUpgradePresenterFactory;
import com.selderix.appmarket.di.module.ActivityModule_ProvideUserDetailPresenterFactory;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppFragment;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppFragment_MembersInjector;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppMvpView;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppPresenter;
import com.selderix.appmarket.ui.appcenter.child.All.AllAppPresenter_Factory;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationFragment;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationFragment_MembersInjector;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationMvpView;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.ClassificationPresenter_Factory;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeActivity;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeActivity_MembersInjector;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeMvpPresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypeMvpView;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypePresenter;
import com.selderix.appmarket.ui.appcenter.child.Classification.bussType.BussTypePresenter_Factory;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingFragment;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingFragment_MembersInjector;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingMvpPresenter;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingMvpView;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingPresenter;
import com.selderix.appmarket.ui.appmanager.child.downloading.DownloadingPresenter_Factory;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledFragment;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledFragment_MembersInjector;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledMvpPresenter;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledMvpView;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledPresenter;
import com.selderix.appmarket.ui.appmanager.child.installed.InstalledPresenter_Factory;
import com.selderix.appmarket.ui.apprecommend.RecommendFragment;
import com.selderix.appmarket.ui.apprecommend.RecommendFragment_MembersInjector;
import com.selderix.appmarket.ui.apprecommend.RecommendMvpPresenter;
import com.selderix.appmarket.ui.apprecommend.RecommendMvpView;
import com.selderix.appmarket.ui.apprecommend.RecommendPresenter;
import com.selderix.appmarket.ui.apprecommend.RecommendPresenter_Factory;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailActivity;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailActivity_MembersInjector;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailMvpPresenter;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailMvpView;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailPresenter;
import com.selderix.appmarket.ui.apprecommend.download.DownloadDetailPresenter_Factory;
import com.selderix.appmarket.ui.desktop.DesktopActivity;
import com.selderix.appmarket.ui.desktop.DesktopActivity_MembersInjector;
import com.selderix.appmarket.ui.desktop.DesktopMvpPresenter;
import com.selderix.appmarket.ui.desktop.DesktopMvpView;
import com.selderix.appmarket.ui.desktop.DesktopPresenter;
import com.selderix.appmarket.ui.desktop.DesktopPresenter_Factory;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppActivity;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppActivity_MembersInjector;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppMvpPresenter;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppMvpView;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppPresenter;
import com.selderix.appmarket.ui.desktop.addsystemapp.AddSystemAppPresenter_Factory;
import com.selderix.appmarket.ui.desktop.fragment.DesktopFragment;
import com.selderix.appmarket.ui.home.MainActivity;
import com.selderix.appmarket.ui.home.MainActivity_MembersInjector;
import com.selderix.appmarket.ui.home.MainMvpPresenter;
import com.selderix.appmarket.ui.home.MainMvpView;
import com.selderix.appmarket.ui.home.MainPresenter;
import com.selderix.appmarket.ui.home.MainPresenter_Factory;
import com.selderix.appmarket.ui.search.SearchActivity;
import com.selderix.appmarket.ui.search.SearchActivity_MembersInjector;
import com.selderix.appmarket.ui.search.SearchMvpPresenter;
import com.selderix.appmarket.ui.search.SearchMvpView;
import com.selderix.appmarket.ui.search.SearchPresenter;
import com.selderix.appmarket.ui.search.SearchPresenter_Factory;
import com.selderix.appmarket.ui.set.SetFragment;
import com.selderix.appmarket.ui.set.SetFragment_MembersInjector;
import com.selderix.appmarket.ui.set.SetMvpPresenter;
import com.selderix.appmarket.ui.set.SetMvpView;
import com.selderix.appmarket.ui.set.SetPresenter;
import com.selderix.appmarket.ui.set.SetPresenter_Factory;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadActivity;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadActivity_MembersInjector;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadMvpPresenter;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadMvpView;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadPresenter;
import com.selderix.appmarket.ui.set.forcedownload.ForceDownloadPresenter_Factory;
import com.selderix.appmarket.ui.set.login.LoginActivity;
import com.selderix.appmarket.ui.set.login.LoginActivity_MembersInjector;
import com.selderix.appmarket.ui.set.login.LoginMvpPresenter;
import com.selderix.appmarket.ui.set.login.LoginMvpView;
import com.selderix.appmarket.ui.set.login.LoginPresenter;
import com.selderix.appmarket.ui.set.login.LoginPresenter_Factory;
import com.selderix.appmarket.ui.set.setcenter.SetActivity;
import com.selderix.appmarket.ui.set.setcenter.SetActivity_MembersInjector;
import com.selderix.appmarket.ui.set.setcenter.SetCenterMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.SetCenterMvpView;
import com.selderix.appmarket.ui.set.setcenter.SetCenterPresenter;
import com.selderix.appmarket.ui.set.setcenter.SetCenterPresenter_Factory;
import com.selderix.appmarket.ui.set.setcenter.about.AboutActivity;
import com.selderix.appmarket.ui.set.setcenter.about.AboutActivity_MembersInjector;
import com.selderix.appmarket.ui.set.setcenter.about.AboutMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.about.AboutMvpView;
import com.selderix.appmarket.ui.set.setcenter.about.AboutPresenter;
import com.selderix.appmarket.ui.set.setcenter.about.AboutPresenter_Factory;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressMvpView;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressPresenter;
import com.selderix.appmarket.ui.set.setcenter.address.NetAddressPresenter_Factory;
import com.selderix.appmarket.ui.set.setcenter.address.SettingNetAddressActivity;
import com.selderix.appmarket.ui.set.setcenter.address.SettingNetAddressActivity_MembersInjector;
import com.selderix.appmarket.ui.set.setcenter.log.LogActivity;
import com.selderix.appmarket.ui.set.setcenter.log.LogActivity_MembersInjector;
import com.selderix.appmarket.ui.set.setcenter.log.LogMvpView;
import com.selderix.appmarket.ui.set.setcenter.log.LogPresenter;
import com.selderix.appmarket.ui.set.setcenter.log.LogPresenter_Factory;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeActivity;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeActivity_MembersInjector;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeMvpPresenter;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimeMvpView;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimePresenter;
import com.selderix.appmarket.ui.set.setcenter.polltime.PollTimePresenter_Factory;
import com.selderix.appmarket.ui.set.uninstall.UnInstallActivity;
import com.selderix.appmarket.ui.set.uninstall.UnInstallActivity_MembersInjector;
import com.selderix.appmarket.ui.set.uninstall.UnInstallMvpPresenter;
import com.selderix.appmarket.ui.set.uninstall.UnInstallMvpView;
import com.selderix.appmarket.ui.set.uninstall.UnInstallPresenter;
import com.selderix.appmarket.ui.set.uninstall.UnInstallPresenter_Factory;
import com.selderix.appmarket.ui.set.upgrade.UpgradeActivity;
import com.selderix.appmarket.ui.set.upgrade.UpgradeActivity_MembersInjector;
import com.selderix.appmarket.ui.set.upgrade.UpgradeMvpPresenter;
import com.selderix.appmarket.ui.set.upgrade.UpgradeMvpView;
import com.selderix.appmarket.ui.set.upgrade.UpgradePresenter;
import com.selderix.appmarket.ui.set.upgrade.UpgradePresenter_Factory;
import com.selderix.appmarket.ui.set.userdetail.UserDetailActivity;
import com.selderix.appmarket.ui.set.userdetail.UserDetailActivity_MembersInjector;
import com.selderix.appmarket.ui.set.userdetail.UserDetailMvpPresenter;
import com.selderix.appmarket.ui.set.userdetail.UserDetailMvpView;
import com.selderix.appmarket.ui.set.userdetail.UserDetailPresenter;
import com.selderix.appmarket.ui.set.userdetail.UserDetailPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Each Builder.build call yields a new instance, and all caching below belongs to that instance.
 * Two components built from the same module and application component still create separate
 * presenters and separate adapters.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read only by the helpers that inject a context directly through proxyProvideContext. The
   * constructor runs initialize, which assigns this field, so it is non-null before any inject
   * method can be called.
   */
  private ActivityModule activityModule;

  /**
   * Not wrapped in DoubleCheck, so every get() goes back to the module. Because the presenters
   * that consume it are cached, each presenter asks for the context only once, when it is first
   * built.
   */
  private ActivityModule_ProvideContextFactory provideContextProvider;

  /**
   * Has no cache of its own and asks the application component on every get(). In practice it runs
   * once per presenter type, because each presenter's own provider is cached.
   */
  private DataManagerProvider getDataManagerProvider;

  /**
   * Not cached at this level. Each presenter makes its own get() call, and whether those calls
   * return one shared scheduler provider depends on the module method.
   */
  private ActivityModule_ProvideSchedulerProviderFactory provideSchedulerProvider;

  /**
   * Not cached at this level either. Each presenter that takes a disposable makes its own get()
   * call, so whether presenters share one container depends on what the module method returns.
   */
  private ActivityModule_ProvideCompositeDisposableFactory provideCompositeDisposableProvider;

  /**
   * The first step of a two-level chain: this provider builds the concrete MainPresenter.
   * provideSplashPresenterProvider then passes it to a module method whose result is what
   * MainActivity receives. Both levels are cached.
   */
  private Provider<MainPresenter<MainMvpView>> mainPresenterProvider;

  /**
   * Despite its name, this provider supplies MainActivity's presenter. It is fed by
   * mainPresenterProvider and typed as MainMvpPresenter.
   */
  private Provider<MainMvpPresenter<MainMvpView>> provideSplashPresenterProvider;

  private Provider<LoginPresenter<LoginMvpView>> loginPresenterProvider;

  private Provider<LoginMvpPresenter<LoginMvpView>> provideLoginPresenterProvider;

  private Provider<UserDetailPresenter<UserDetailMvpView>> userDetailPresenterProvider;

  private Provider<UserDetailMvpPresenter<UserDetailMvpView>>
      provideUserDetailPresenterProvider;

  private Provider<UnInstallPresenter<UnInstallMvpView>> unInstallPresenterProvider;

  private Provider<UnInstallMvpPresenter<UnInstallMvpView>> provideUnInstallPresenterProvider;

  /**
   * Cached, so UnInstallActivity and AddSystemAppActivity injected by the same component receive
   * the very same MultiTypeAdapter object. Changes made to it through one activity are visible in
   * the other.
   */
  private Provider<MultiTypeAdapter> provideMultiTypeAdapterProvider;

  /**
   * Unlike most presenters here, this one takes no context. Its factory receives only the
   * DataManager, the scheduler provider and the composite disposable.
   */
  private Provider<NetAddressPresenter<NetAddressMvpView>> netAddressPresenterProvider;

  private Provider<NetAddressMvpPresenter<NetAddressMvpView>>
      provideNetAddressPresenterProvider;

  private Provider<PollTimePresenter<PollTimeMvpView>> pollTimePresenterProvider;

  private Provider<PollTimeMvpPresenter<PollTimeMvpView>> providePollTimePresenterProvider;

  private Provider<AboutPresenter<AboutMvpView>> aboutPresenterProvider;

  private Provider<AboutMvpPresenter<AboutMvpView>> provideAboutPresenterProvider;

  private Provider<DownloadDetailPresenter<DownloadDetailMvpView>>
      downloadDetailPresenterProvider;

  private Provider<DownloadDetailMvpPresenter<DownloadDetailMvpView>>
      provideDownloadDetailPresenterProvider;

  private Provider<UpgradePresenter<UpgradeMvpView>> upgradePresenterProvider;

  private Provider<UpgradeMvpPresenter<UpgradeMvpView>> provideUpgradePresenterProvider;

  private Provider<SearchPresenter<SearchMvpView>> searchPresenterProvider;

  private Provider<SearchMvpPresenter<SearchMvpView>> provideSearchPresenterProvider;

  private Provider<ForceDownloadPresenter<ForceDownloadMvpView>>
      forceDownloadPresenterProvider;

  private Provider<ForceDownloadMvpPresenter<ForceDownloadMvpView>>
      provideForceDownloadPresenterProvider;

  private Provider<RecommendPresenter<RecommendMvpView>> recommendPresenterProvider;

  /**
   * Despite its name, this provider wraps recommendPresenterProvider and is what RecommendFragment
   * receives.
   */
  private Provider<RecommendMvpPresenter<RecommendMvpView>>
      provideAppcenterPresenterProvider;

  private Provider<ClassificationPresenter<ClassificationMvpView>>
      classificationPresenterProvider;

  private Provider<ClassificationMvpPresenter<ClassificationMvpView>>
      provideClassificationPresenterProvider;

  private Provider<AllAppPresenter<AllAppMvpView>> allAppPresenterProvider;

  private Provider<AllAppMvpPresenter<AllAppMvpView>> provideAllAppPresenterProvider;

  private Provider<DownloadingPresenter<DownloadingMvpView>> downloadingPresenterProvider;

  private Provider<DownloadingMvpPresenter<DownloadingMvpView>>
      provideDownloadingPresenterProvider;

  private Provider<InstalledPresenter<InstalledMvpView>> installedPresenterProvider;

  private Provider<InstalledMvpPresenter<InstalledMvpView>> provideInstalledPresenterProvider;

  private Provider<SetPresenter<SetMvpView>> setPresenterProvider;

  private Provider<SetMvpPresenter<SetMvpView>> provideSetPresenterProvider;

  private Provider<SetCenterPresenter<SetCenterMvpView>> setCenterPresenterProvider;

  private Provider<SetCenterMvpPresenter<SetCenterMvpView>>
      provideSetCenterPresenterProvider;

  private Provider<DesktopPresenter<DesktopMvpView>> desktopPresenterProvider;

  private Provider<DesktopMvpPresenter<DesktopMvpView>> provideDesktopPresenterProvider;

  private Provider<AddSystemAppPresenter<AddSystemAppMvpView>> addSystemAppPresenterProvider;

  private Provider<AddSystemAppMvpPresenter<AddSystemAppMvpView>>
      provideAddSystemAppPresenterProvider;

  private Provider<BussTypePresenter<BussTypeMvpView>> bussTypePresenterProvider;

  /**
   * Its name ends in MvpPresenterProvider, but it follows the same two-level pattern as the other
   * provide...PresenterProvider fields and feeds BussTypeActivity.
   */
  private Provider<BussTypeMvpPresenter<BussTypeMvpView>>
      provideBussTypeMvpPresenterProvider;

  /**
   * The only presenter without a module-level MvpPresenter step: LogActivity is given the concrete
   * LogPresenter directly. As a result, no module method can substitute or decorate it.
   */
  private Provider<LogPresenter<LogMvpView>> logPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module or
   * application component. Because of that check, initialize reads both inputs without testing
   * them for null.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for construction: set both activityModule and applicationComponent on the returned
   * builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory stores the provider references it is given at
   * create time. For example, creating mainPresenterProvider before provideContextProvider would
   * hand the factory a null provider, and the first get() would fail. Nothing is constructed here
   * apart from provider objects: DoubleCheck defers every presenter and adapter until its first
   * get().
   */
  private void initialize(final Builder builder) {
    this.provideContextProvider = ActivityModule_ProvideContextFactory.create(builder.activityModule);
    this.getDataManagerProvider =
        new DataManagerProvider(builder.applicationComponent);
    this.provideSchedulerProvider =
        ActivityModule_ProvideSchedulerProviderFactory.create(builder.activityModule);
    this.provideCompositeDisposableProvider =
        ActivityModule_ProvideCompositeDisposableFactory.create(builder.activityModule);
    // MainPresenter takes four inputs: context, DataManager, scheduler provider and composite
    // disposable. They are fetched from the providers above only when this cached provider is
    // first asked, and that result is then kept for the component's lifetime.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    // The module method receives the MainPresenter provider rather than an instance. Wrapping the
    // module's result in DoubleCheck again means the module method itself runs at most once per
    // component.
    this.provideSplashPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSplashPresenterFactory.create(
                builder.activityModule, mainPresenterProvider));
    // The same four-input pattern as MainPresenter. Every two-level chain below repeats this
    // shape: a cached factory for the concrete presenter, then a cached module method that exposes
    // it through its Mvp interface.
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideLoginPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideLoginPresenterFactory.create(
                builder.activityModule, loginPresenterProvider));
    this.userDetailPresenterProvider =
        DoubleCheck.provider(
            UserDetailPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideUserDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUserDetailPresenterFactory.create(
                builder.activityModule, userDetailPresenterProvider));
    // Stored alongside the provider assignments, but only inject helpers read it, and those run
    // after initialize has returned. Moving this line within initialize would not change
    // behaviour.
    this.activityModule = builder.activityModule;
    this.unInstallPresenterProvider =
        DoubleCheck.provider(
            UnInstallPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideUnInstallPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUnInstallPresenterFactory.create(
                builder.activityModule, unInstallPresenterProvider));
    // The only non-presenter value cached in this component. Its factory takes just the module, so
    // the adapter does not depend on the DataManager or on any scheduler.
    this.provideMultiTypeAdapterProvider =
        DoubleCheck.provider(ActivityModule_ProvideMultiTypeAdapterFactory.create(builder.activityModule));
    // Three inputs, with no context. PollTime, Search, SetCenter and Log presenters below follow
    // the same shorter signature, so adding a context to any of them means changing its factory
    // call here.
    this.netAddressPresenterProvider =
        DoubleCheck.provider(
            NetAddressPresenter_Factory.create(
                getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider));
    this.provideNetAddressPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideNetAddressPresenterFactory.create(
                builder.activityModule, netAddressPresenterProvider));
    this.pollTimePresenterProvider =
        DoubleCheck.provider(
            PollTimePresenter_Factory.create(
                getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider));
    this.providePollTimePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvidePollTimePresenterFactory.create(
                builder.activityModule, pollTimePresenterProvider));
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            AboutPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideAboutPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAboutPresenterFactory.create(
                builder.activityModule, aboutPresenterProvider));
    this.downloadDetailPresenterProvider =
        DoubleCheck.provider(
            DownloadDetailPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideDownloadDetailPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDownloadDetailPresenterFactory.create(
                builder.activityModule, downloadDetailPresenterProvider));
    // From here down, the remaining presenters repeat the concrete-then-module pairing. The one
    // exception is LogPresenter at the end, which has no second step.
    this.upgradePresenterProvider =
        DoubleCheck.provider(
            UpgradePresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideUpgradePresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideUpgradePresenterFactory.create(
                builder.activityModule, upgradePresenterProvider));
    this.searchPresenterProvider =
        DoubleCheck.provider(
            SearchPresenter_Factory.create(
                getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider));
    this.provideSearchPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSearchPresenterFactory.create(
                builder.activityModule, searchPresenterProvider));
    this.forceDownloadPresenterProvider =
        DoubleCheck.provider(
            ForceDownloadPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideForceDownloadPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideForceDownloadPresenterFactory.create(
                builder.activityModule, forceDownloadPresenterProvider));
    // The RecommendPresenter built here is exposed through provideAppcenterPresenterProvider, not
    // a provider named after Recommend.
    this.recommendPresenterProvider =
        DoubleCheck.provider(
            RecommendPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideAppcenterPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAppcenterPresenterFactory.create(
                builder.activityModule, recommendPresenterProvider));
    this.classificationPresenterProvider =
        DoubleCheck.provider(
            ClassificationPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideClassificationPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideClassificationPresenterFactory.create(
                builder.activityModule, classificationPresenterProvider));
    this.allAppPresenterProvider =
        DoubleCheck.provider(
            AllAppPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideAllAppPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAllAppPresenterFactory.create(
                builder.activityModule, allAppPresenterProvider));
    this.downloadingPresenterProvider =
        DoubleCheck.provider(
            DownloadingPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideDownloadingPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDownloadingPresenterFactory.create(
                builder.activityModule, downloadingPresenterProvider));
    this.installedPresenterProvider =
        DoubleCheck.provider(
            InstalledPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideInstalledPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideInstalledPresenterFactory.create(
                builder.activityModule, installedPresenterProvider));
    this.setPresenterProvider =
        DoubleCheck.provider(
            SetPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideSetPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSetPresenterFactory.create(
                builder.activityModule, setPresenterProvider));
    // SetCenterPresenter takes no context. Its module-level wrapper goes to SetActivity, while
    // SetFragment uses the separate SetPresenter chain above.
    this.setCenterPresenterProvider =
        DoubleCheck.provider(
            SetCenterPresenter_Factory.create(
                getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider));
    this.provideSetCenterPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideSetCenterPresenterFactory.create(
                builder.activityModule, setCenterPresenterProvider));
    this.desktopPresenterProvider =
        DoubleCheck.provider(
            DesktopPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideDesktopPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideDesktopPresenterFactory.create(
                builder.activityModule, desktopPresenterProvider));
    this.addSystemAppPresenterProvider =
        DoubleCheck.provider(
            AddSystemAppPresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideAddSystemAppPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideAddSystemAppPresenterFactory.create(
                builder.activityModule, addSystemAppPresenterProvider));
    this.bussTypePresenterProvider =
        DoubleCheck.provider(
            BussTypePresenter_Factory.create(
                provideContextProvider,
                getDataManagerProvider,
                provideSchedulerProvider,
                provideCompositeDisposableProvider));
    this.provideBussTypeMvpPresenterProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideBussTypeMvpPresenterFactory.create(
                builder.activityModule, bussTypePresenterProvider));
    // The last provider assigned, and the only presenter stored without a module-level wrapper.
    // LogActivity draws from this field directly.
    this.logPresenterProvider =
        DoubleCheck.provider(
            LogPresenter_Factory.create(
                getDataManagerProvider, provideSchedulerProvider, provideCompositeDisposableProvider));
  }

  /**
   * Each public inject method delegates to a private helper and discards the instance that helper
   * returns. Any injection work lives in the helpers below.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(UserDetailActivity activity) {
    injectUserDetailActivity(activity);
  }

  @Override
  public void inject(UnInstallActivity activity) {
    injectUnInstallActivity(activity);
  }

  @Override
  public void inject(SettingNetAddressActivity activity) {
    injectSettingNetAddressActivity(activity);
  }

  @Override
  public void inject(PollTimeActivity activity) {
    injectPollTimeActivity(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    injectAboutActivity(activity);
  }

  @Override
  public void inject(DownloadDetailActivity activity) {
    injectDownloadDetailActivity(activity);
  }

  @Override
  public void inject(UpgradeActivity activity) {
    injectUpgradeActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(ForceDownloadActivity activity) {
    injectForceDownloadActivity(activity);
  }

  @Override
  public void inject(RecommendFragment fragment) {
    injectRecommendFragment(fragment);
  }

  @Override
  public void inject(ClassificationFragment fragment) {
    injectClassificationFragment(fragment);
  }

  @Override
  public void inject(AllAppFragment fragment) {
    injectAllAppFragment(fragment);
  }

  @Override
  public void inject(DownloadingFragment fragment) {
    injectDownloadingFragment(fragment);
  }

  @Override
  public void inject(InstalledFragment fragment) {
    injectInstalledFragment(fragment);
  }

  @Override
  public void inject(SetFragment fragment) {
    injectSetFragment(fragment);
  }

  /**
   * Does nothing: no provider is read and no field of the fragment is set, so calling it has no
   * effect on the fragment.
   */
  @Override
  public void inject(DesktopFragment fragment) {
  }

  @Override
  public void inject(SetActivity activity) {
    injectSetActivity(activity);
  }

  @Override
  public void inject(DesktopActivity activity) {
    injectDesktopActivity(activity);
  }

  @Override
  public void inject(AddSystemAppActivity activity) {
    injectAddSystemAppActivity(activity);
  }

  @Override
  public void inject(BussTypeActivity activity) {
    injectBussTypeActivity(activity);
  }

  @Override
  public void inject(LogActivity activity) {
    injectLogActivity(activity);
  }

  /**
   * Trace of a first call: DoubleCheck on provideSplashPresenterProvider runs the module method,
   * which pulls mainPresenterProvider. That builds a MainPresenter from context, DataManager (via
   * applicationComponent.getDataManager()), scheduler provider and disposable. Both results are
   * cached, so injecting a second MainActivity with this component assigns the same presenter
   * object.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectMPresenter(
        instance, provideSplashPresenterProvider.get());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectMPresenter(
        instance, provideLoginPresenterProvider.get());
    return instance;
  }

  private UserDetailActivity injectUserDetailActivity(UserDetailActivity instance) {
    UserDetailActivity_MembersInjector.injectMPresenter(
        instance, provideUserDetailPresenterProvider.get());
    // The context is obtained by calling the module method directly, not through
    // provideContextProvider, and nothing caches it. Each injection of a UserDetailActivity asks
    // the module afresh.
    UserDetailActivity_MembersInjector.injectContext(
        instance, ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
    return instance;
  }

  private UnInstallActivity injectUnInstallActivity(UnInstallActivity instance) {
    UnInstallActivity_MembersInjector.injectMPresenter(
        instance, provideUnInstallPresenterProvider.get());
    // Comes from the cached adapter provider, so it is the same adapter that AddSystemAppActivity
    // receives from this component.
    UnInstallActivity_MembersInjector.injectMAdapter(
        instance, provideMultiTypeAdapterProvider.get());
    return instance;
  }

  private SettingNetAddressActivity injectSettingNetAddressActivity(SettingNetAddressActivity instance) {
    SettingNetAddressActivity_MembersInjector.injectMPresenter(
        instance, provideNetAddressPresenterProvider.get());
    return instance;
  }

  private PollTimeActivity injectPollTimeActivity(PollTimeActivity instance) {
    PollTimeActivity_MembersInjector.injectMPresenter(
        instance, providePollTimePresenterProvider.get());
    return instance;
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    AboutActivity_MembersInjector.injectMPresenter(
        instance, provideAboutPresenterProvider.get());
    return instance;
  }

  private DownloadDetailActivity injectDownloadDetailActivity(DownloadDetailActivity instance) {
    DownloadDetailActivity_MembersInjector.injectMPresenter(
        instance, provideDownloadDetailPresenterProvider.get());
    // As in the UserDetailActivity helper, the module's context method is called directly on each
    // injection, with no caching.
    DownloadDetailActivity_MembersInjector.injectMContext(
        instance, ActivityModule_ProvideContextFactory.proxyProvideContext(activityModule));
    return instance;
  }

  private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
    UpgradeActivity_MembersInjector.injectMPresenter(
        instance, provideUpgradePresenterProvider.get());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectMPresenter(
        instance, provideSearchPresenterProvider.get());
    return instance;
  }

  private ForceDownloadActivity injectForceDownloadActivity(ForceDownloadActivity instance) {
    ForceDownloadActivity_MembersInjector.injectMPresenter(
        instance, provideForceDownloadPresenterProvider.get());
    return instance;
  }

  /**
   * RecommendFragment receives the presenter from provideAppcenterPresenterProvider, which wraps
   * RecommendPresenter.
   */
  private RecommendFragment injectRecommendFragment(RecommendFragment instance) {
    RecommendFragment_MembersInjector.injectMPresenter(
        instance, provideAppcenterPresenterProvider.get());
    return instance;
  }

  private ClassificationFragment injectClassificationFragment(ClassificationFragment instance) {
    ClassificationFragment_MembersInjector.injectMPresenter(
        instance, provideClassificationPresenterProvider.get());
    return instance;
  }

  private AllAppFragment injectAllAppFragment(AllAppFragment instance) {
    AllAppFragment_MembersInjector.injectMPresenter(
        instance, provideAllAppPresenterProvider.get());
    return instance;
  }

  private DownloadingFragment injectDownloadingFragment(DownloadingFragment instance) {
    DownloadingFragment_MembersInjector.injectMPresenter(
        instance, provideDownloadingPresenterProvider.get());
    return instance;
  }

  private InstalledFragment injectInstalledFragment(InstalledFragment instance) {
    InstalledFragment_MembersInjector.injectMPresenter(
        instance, provideInstalledPresenterProvider.get());
    return instance;
  }

  private SetFragment injectSetFragment(SetFragment instance) {
    SetFragment_MembersInjector.injectMPresenter(
        instance, provideSetPresenterProvider.get());
    return instance;
  }

  /**
   * SetActivity receives the SetCenter presenter, not the SetPresenter that goes to SetFragment.
   * Keep this pairing in mind when changing either screen.
   */
  private SetActivity injectSetActivity(SetActivity instance) {
    SetActivity_MembersInjector.injectMPresenter(
        instance, provideSetCenterPresenterProvider.get());
    return instance;
  }

  private DesktopActivity injectDesktopActivity(DesktopActivity instance) {
    DesktopActivity_MembersInjector.injectMPresenter(
        instance, provideDesktopPresenterProvider.get());
    return instance;
  }

  private AddSystemAppActivity injectAddSystemAppActivity(AddSystemAppActivity instance) {
    AddSystemAppActivity_MembersInjector.injectMPresenter(
        instance, provideAddSystemAppPresenterProvider.get());
    // Because the adapter provider is cached, this adapter is the same object injected into
    // UnInstallActivity by this component.
    AddSystemAppActivity_MembersInjector.injectMAdapter(
        instance, provideMultiTypeAdapterProvider.get());
    return instance;
  }

  private BussTypeActivity injectBussTypeActivity(BussTypeActivity instance) {
    BussTypeActivity_MembersInjector.injectMPresenter(
        instance, provideBussTypeMvpPresenterProvider.get());
    return instance;
  }

  private LogActivity injectLogActivity(LogActivity instance) {
    // This is the concrete LogPresenter from the cached provider; no Mvp interface type sits
    // between it and the activity.
    LogActivity_MembersInjector.injectMPresenter(instance, logPresenterProvider.get());
    return instance;
  }

  /**
   * Adapts the application component's getDataManager() to the Provider interface so factories can
   * depend on it like any other provider. It keeps no cache and calls through on every get().
   */
  private static class DataManagerProvider implements Provider<DataManager> {
    private final ApplicationComponent applicationComponent;

    DataManagerProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public DataManager get() {
      // A null DataManager throws NullPointerException with this message when a presenter is first
      // built, not when the component is created. The failure therefore surfaces at the first
      // inject call that needs one.
      return Preconditions.checkNotNull(
          applicationComponent.getDataManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. Each setter returns this so calls can be chained, and the
   * private constructor forces callers through DaggerActivityComponent.builder().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both setters must have been called; otherwise build throws IllegalStateException naming the
     * missing type. The builder keeps its values, so calling build twice yields two components
     * that share the module and application component but hold separate cached presenters.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(
            ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * A null module is rejected at once with NullPointerException rather than at build time.
     * Calling this again replaces the previously set module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * A null argument is rejected at once with NullPointerException. The stored component is only
     * read through DataManagerProvider, so getDataManager() is not called until a presenter is
     * first built.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
