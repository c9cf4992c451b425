package com.fenroro.smilingwarrior;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.fenroro.smilingwarrior";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "google";
  public static final int VERSION_CODE = 125;
  public static final String VERSION_NAME = "1.1.9";
  public static final boolean IS_TESTING = false;
}
