/*
 * Sets the presenter field of a PollTimeActivity from a provider. injectMembers asks the provider
 * for one presenter per call and delegates to the static injectMPresenter, which writes the
 * package-private field directly. For that reason the field in PollTimeActivity cannot be made
 * private or renamed without changing this class.
 */
package com.selderix.appmarket.ui.set.setcenter.polltime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PollTimeActivity_MembersInjector implements MembersInjector<PollTimeActivity> {
    private final Provider<PollTimeMvpPresenter<PollTimeMvpView>> mPresenterProvider;

    public PollTimeActivity_MembersInjector(
            Provider<PollTimeMvpPresenter<PollTimeMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<PollTimeActivity> create(
            Provider<PollTimeMvpPresenter<PollTimeMvpView>> mPresenterProvider) {
        return new PollTimeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(PollTimeActivity instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            PollTimeActivity instance, PollTimeMvpPresenter<PollTimeMvpView> mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
