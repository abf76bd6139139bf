package com.fenrolin.mobile.client;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean IS_DEBUG = Boolean.parseBoolean(""+DEBUG);
  public static final String APPLICATION_ID = "com.fenrolin.mobile.client";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "fenrolin";
  public static final int VERSION_CODE = 3964;
  public static final String VERSION_NAME = "3.11.7";
  public static final String VERSION = "3.11.7";
  public static final boolean ENABLE_CRASHLYTICS = true;
  public static final String FLAVOR_NAME = "fenrolin";
}
