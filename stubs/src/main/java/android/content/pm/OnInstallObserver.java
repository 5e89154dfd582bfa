/*
 * Stand-in for the handheld vendor's android.content.pm.OnInstallObserver (part of the device
 * firmware, not of the public SDK): a plain callback for the result of a silent install.
 */
package android.content.pm;

public interface OnInstallObserver {

    /**
     * @param packageName the installed package
     * @param returnCode 1 (PackageManager.INSTALL_SUCCEEDED) on success, a negative
     *                   INSTALL_FAILED_* / INSTALL_PARSE_FAILED_* code otherwise
     */
    void packageInstalled(String packageName, int returnCode);
}
