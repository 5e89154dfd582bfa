/*
 * Callback interface through which install and uninstall code reports a boolean success result.
 */
package com.selderix.appmarket.utils.install.iface;

public interface ResultListener {

    void onResultListener(boolean result);

}
