package com.pelsanix.appofftimer;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LOG_LEVEL = "error";

  public static final String APPLICATION_ID = "com.pelsanix.appofftimer";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 84;

  public static final String VERSION_NAME = "8.0.13";

  public static final String AD_MOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
}
