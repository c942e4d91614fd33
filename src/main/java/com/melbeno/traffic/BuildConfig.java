package com.melbeno.traffic;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.melbeno.traffic";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 93;
  public static final String VERSION_NAME = "2.5.2";
  // Fields from build type: release
  public static final int TYPE = 1;
  public static final String voice_appId = "YOUR_VOICE_APP_ID";
  public static final String voice_appKey = "YOUR_VOICE_APP_KEY";
  public static final String voice_secretKey = "YOUR_VOICE_SECRET_KEY";
}
