/*
 * Stand-in for the handheld vendor's android.content.pm.OnUnInstallPackageObserver (part of the
 * device firmware, not of the public SDK): a plain callback for the result of a silent uninstall.
 */
package android.content.pm;

public interface OnUnInstallPackageObserver {

    /**
     * @param packageName the removed package
     * @param returnCode 1 (PackageManager.DELETE_SUCCEEDED) on success, a negative DELETE_FAILED_*
     *                   code otherwise
     */
    void packageDeleted(String packageName, int returnCode);
}
