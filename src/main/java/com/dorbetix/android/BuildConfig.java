package com.dorbetix.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.dorbetix_v2.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 126;
  public static final String VERSION_NAME = "1.2.33";
  public static final String API_URL = "https://androidapi.example";
  public static final String FAKE_DEVICE_ID = "AB:AE:05:E9:0D:44";
  public static final String FAKE_LICENSE = "e7393176";
}
