/*
 * Supplies the uninstall presenter to the dependency graph under its MVP interface type. get()
 * takes a concrete UnInstallPresenter from the injected provider, passes it through
 * ActivityModule.provideUnInstallPresenter, and rejects a null result. create() builds the factory
 * from a module and a provider. The static proxy method runs the same null-checked module call on
 * a presenter the caller already holds.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.uninstall.UnInstallMvpPresenter;
import com.selderix.appmarket.ui.set.uninstall.UnInstallMvpView;
import com.selderix.appmarket.ui.set.uninstall.UnInstallPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUnInstallPresenterFactory
        implements Factory<UnInstallMvpPresenter<UnInstallMvpView>> {
    private final ActivityModule module;

    private final Provider<UnInstallPresenter<UnInstallMvpView>>
            presenterProvider;

    public ActivityModule_ProvideUnInstallPresenterFactory(
            ActivityModule module,
            Provider<UnInstallPresenter<UnInstallMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UnInstallMvpPresenter<UnInstallMvpView> get() {
        // Each get() asks the provider again, so whether callers share one presenter depends on
        // that provider's scoping. A null from the module makes checkNotNull throw
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideUnInstallPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_ProvideUnInstallPresenterFactory create(
            ActivityModule module,
            Provider<UnInstallPresenter<UnInstallMvpView>>
                    presenterProvider) {
        return new ActivityModule_ProvideUnInstallPresenterFactory(module,
                presenterProvider);
    }

    public static UnInstallMvpPresenter<UnInstallMvpView>
    proxyProvideUnInstallPresenter(
            ActivityModule instance,
            UnInstallPresenter<UnInstallMvpView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideUnInstallPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
