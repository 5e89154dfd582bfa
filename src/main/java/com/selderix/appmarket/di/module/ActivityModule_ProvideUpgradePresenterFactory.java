/*
 * Supplies the upgrade presenter under its UpgradeMvpPresenter interface type. get() pulls a
 * concrete UpgradePresenter from the provider, routes it through
 * ActivityModule.provideUpgradePresenter, and refuses a null return. create() pairs a module with
 * a provider. The static proxy method performs the same checked module call on a presenter passed
 * in directly.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.upgrade.UpgradeMvpPresenter;
import com.selderix.appmarket.ui.set.upgrade.UpgradeMvpView;
import com.selderix.appmarket.ui.set.upgrade.UpgradePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUpgradePresenterFactory
        implements Factory<UpgradeMvpPresenter<UpgradeMvpView>> {
    private final ActivityModule module;

    private final Provider<UpgradePresenter<UpgradeMvpView>>
            presenterProvider;

    public ActivityModule_ProvideUpgradePresenterFactory(
            ActivityModule module,
            Provider<UpgradePresenter<UpgradeMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UpgradeMvpPresenter<UpgradeMvpView> get() {
        // The provider is consulted on every get(), so sharing follows the provider's scope rather
        // than this class. A null module result throws NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.provideUpgradePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_ProvideUpgradePresenterFactory create(
            ActivityModule module,
            Provider<UpgradePresenter<UpgradeMvpView>>
                    presenterProvider) {
        return new ActivityModule_ProvideUpgradePresenterFactory(module,
                presenterProvider);
    }

    public static UpgradeMvpPresenter<UpgradeMvpView>
    proxyProvideUpgradePresenter(
            ActivityModule instance,
            UpgradePresenter<UpgradeMvpView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideUpgradePresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
