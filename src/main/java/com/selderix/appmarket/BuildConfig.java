package com.selderix.appmarket;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.selderix.appmarket";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "aurovo";
  public static final int VERSION_CODE = 133;
  public static final String VERSION_NAME = "1.3.3.20230726";
  public static final String IP = null;
  public static final String PORT = null;
  public static final int VENDOR = 1;
}
