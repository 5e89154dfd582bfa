/*
 * Holds the full broadcast action strings, each prefixed with com.selderix, for shelf, unshelf,
 * forced-download and uninstall events.
 */
package com.selderix.appmarket.constants;

public class BroadCastAction {
    public static final String app_shelf = "com.selderix.app_shelf";
    public static final String app_unshelf = "com.selderix.app_unshelf";
    public static final String app_force_download = "com.selderix.app_force_download";
    public static final String app_uninstall = "com.selderix.app_uninstall";
}
