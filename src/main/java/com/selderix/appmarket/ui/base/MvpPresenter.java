package com.selderix.appmarket.ui.base;

/**
 * Base of every presenter interface.
 */
public interface MvpPresenter<V extends MvpView> {

    /**
     * Gives the presenter its view. Calls made before this find no attached view.
     */
    void onAttach(V mvpView);

    /**
     * Drops the view and disposes the presenter's running subscriptions.
     */
    void onDetach();
}
