/*
 * Contract for the network address screen's presenter: load the current host and port into the
 * view, and store new ones.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import com.selderix.appmarket.ui.base.MvpPresenter;

public interface NetAddressMvpPresenter<V extends NetAddressMvpView> extends MvpPresenter<V> {

    void setAddress();

    void saveAddress(String host,String port);
}
