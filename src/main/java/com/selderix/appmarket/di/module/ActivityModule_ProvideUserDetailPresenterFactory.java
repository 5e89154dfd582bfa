/*
 * Supplies the user-detail presenter as a UserDetailMvpPresenter for injection. get() obtains a
 * concrete UserDetailPresenter from its provider, hands it to
 * ActivityModule.provideUserDetailPresenter, and rejects a null result. create() wraps a module
 * and a provider into this factory. The static proxy method applies the identical null-checked
 * module call to a presenter supplied by the caller.
 */
package com.selderix.appmarket.di.module;

import com.selderix.appmarket.ui.set.userdetail.UserDetailMvpPresenter;
import com.selderix.appmarket.ui.set.userdetail.UserDetailMvpView;
import com.selderix.appmarket.ui.set.userdetail.UserDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideUserDetailPresenterFactory
        implements Factory<UserDetailMvpPresenter<UserDetailMvpView>> {
    private final ActivityModule module;

    private final Provider<UserDetailPresenter<UserDetailMvpView>>
            presenterProvider;

    public ActivityModule_ProvideUserDetailPresenterFactory(
            ActivityModule module,
            Provider<UserDetailPresenter<UserDetailMvpView>> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public UserDetailMvpPresenter<UserDetailMvpView> get() {
        // Nothing is cached here, so each call returns whatever the provider yields, narrowed by
        // the module. A null from the module raises NullPointerException carrying the text given.
        return Preconditions.checkNotNull(
                module.provideUserDetailPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ActivityModule_ProvideUserDetailPresenterFactory create(
            ActivityModule module,
            Provider<UserDetailPresenter<UserDetailMvpView>>
                    presenterProvider) {
        return new ActivityModule_ProvideUserDetailPresenterFactory(module,
                presenterProvider);
    }

    public static UserDetailMvpPresenter<UserDetailMvpView>
    proxyProvideUserDetailPresenter(
            ActivityModule instance,
            UserDetailPresenter<UserDetailMvpView> presenter) {
        return Preconditions.checkNotNull(
                instance.provideUserDetailPresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
