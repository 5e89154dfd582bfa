/*
 * Callback pair through which HttpUtils requests report a result or an error.
 */
package com.selderix.appmarket.utils.jiabo;

public interface NetListener {
    public void netResponse(Object response);
    public void netError(Object error);
}
