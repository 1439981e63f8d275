package com.syravan.fts;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.syravan.fts";
  public static final String BUILD_TYPE = "release";
  public static final String APP_CHANNEL = "default";
  public static final int VERSION_CODE = 11610;
  public static final String VERSION_NAME = "1.1.6.10";
}
