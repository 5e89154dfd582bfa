/*
 * Moves the poll time between the DataManager and the attached view. setPollTime reads the stored
 * value and shows it, and savePollTime writes the given text unchanged. Both methods do nothing
 * while no view is attached, so a save call after onDetach is silently dropped. Any check on the
 * input is left to the caller.
 */
package com.selderix.appmarket.ui.set.setcenter.polltime;

import com.selderix.appmarket.data.DataManager;
import com.selderix.appmarket.di.scope.PerActivity;
import com.selderix.appmarket.ui.base.BasePresenter;
import com.selderix.appmarket.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@PerActivity
public class PollTimePresenter<V extends PollTimeMvpView> extends BasePresenter<V>
        implements PollTimeMvpPresenter<V> {
    @Inject
    public PollTimePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void setPollTime() {
        if (!isViewAttached()) {
            return;
        }
        String pollTime = getDataManager().getPollTime();
        getMvpView().showPollTime(pollTime);
    }

    @Override
    public void savePollTime(String pollTime) {
        if (!isViewAttached()) {
            return;
        }
        getDataManager().savePollTime(pollTime);
    }
}
