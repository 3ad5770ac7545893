package com.lanvitix.lightify;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanvitix.lightify";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 254;
  public static final String VERSION_NAME = "4.0.5";
  public static final String BUILD_NUMBER_SUFFIX = "b78-20210902";
}
