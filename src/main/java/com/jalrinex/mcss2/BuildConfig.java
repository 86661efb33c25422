package com.jalrinex.mcss2;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.jalrinex.mcss.play";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "play";
  public static final int VERSION_CODE = 1741088648;
  public static final String VERSION_NAME = "2.73.0";
}
