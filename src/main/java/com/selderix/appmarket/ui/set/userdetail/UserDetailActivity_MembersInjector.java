/*
 * Fills the activity's injected fields from two providers. injectMembers takes one presenter and
 * one context from them and assigns each through its static setter; the setters can also be called
 * on their own. create just wraps the two providers.
 */
package com.selderix.appmarket.ui.set.userdetail;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailActivity_MembersInjector implements MembersInjector<UserDetailActivity> {
    private final Provider<UserDetailMvpPresenter<UserDetailMvpView>> mPresenterProvider;
    private final Provider<Context> contextProvider;

    public UserDetailActivity_MembersInjector(Provider<UserDetailMvpPresenter<UserDetailMvpView>> mPresenterProvider, Provider<Context> contextProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<UserDetailActivity> create(Provider<UserDetailMvpPresenter<UserDetailMvpView>> mPresenterProvider, Provider<Context> contextProvider) {
        return new UserDetailActivity_MembersInjector(mPresenterProvider, contextProvider);
    }

    @Override
    public void injectMembers(UserDetailActivity instance) {
        // Each call asks the providers again, so the activity gets the same presenter instance
        // only if the presenter provider returns a shared one.
        injectMPresenter(instance, mPresenterProvider.get());
        injectContext(instance, contextProvider.get());
    }

    public static void injectMPresenter(UserDetailActivity instance, UserDetailMvpPresenter<UserDetailMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectContext(UserDetailActivity instance, Context context) {
        instance.context = context;
    }
}
