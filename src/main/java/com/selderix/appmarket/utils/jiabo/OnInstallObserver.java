/*
 * Callback shape for reporting a package name with its install return code.
 */
package com.selderix.appmarket.utils.jiabo;

public interface OnInstallObserver {
    void packageInstalled(String packageName, int returnCode);
}
