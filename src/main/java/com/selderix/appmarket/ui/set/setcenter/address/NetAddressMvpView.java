/*
 * View side of that screen, which only has to display a host and a port.
 */
package com.selderix.appmarket.ui.set.setcenter.address;

import com.selderix.appmarket.ui.base.MvpView;

public interface NetAddressMvpView extends MvpView{

    void showAddress(String host,String port);

}
