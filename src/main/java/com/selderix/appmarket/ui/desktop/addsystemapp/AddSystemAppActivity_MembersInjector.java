/*
 * Fills the activity's two injected fields from providers. injectMembers takes one value from each
 * provider, presenter first and then adapter, and assigns each to the matching field. The static
 * inject methods each write one field and can be called on their own, and create is a static
 * shortcut to the constructor.
 */
package com.selderix.appmarket.ui.desktop.addsystemapp;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.drakeet.multitype.MultiTypeAdapter;

public final class AddSystemAppActivity_MembersInjector implements MembersInjector<AddSystemAppActivity> {
    private final Provider<AddSystemAppMvpPresenter<AddSystemAppMvpView>> mPresenterProvider;

    private final Provider<MultiTypeAdapter> mAdapterProvider;

    public AddSystemAppActivity_MembersInjector(
            Provider<AddSystemAppMvpPresenter<AddSystemAppMvpView>> mPresenterProvider,
            Provider<MultiTypeAdapter> mAdapterProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    public static MembersInjector<AddSystemAppActivity> create(
            Provider<AddSystemAppMvpPresenter<AddSystemAppMvpView>> mPresenterProvider,
            Provider<MultiTypeAdapter> mAdapterProvider) {
        return new AddSystemAppActivity_MembersInjector(mPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(AddSystemAppActivity instance) {
        // Nothing is cached here; whether get returns a new or a shared instance depends on the
        // provider passed in.
        injectMPresenter(instance, mPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    public static void injectMPresenter(
            AddSystemAppActivity instance, AddSystemAppMvpPresenter<AddSystemAppMvpView> mPresenter) {
        // Writes the package-private field directly, which works only because this class is in the
        // same package as the activity.
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(AddSystemAppActivity instance, MultiTypeAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
