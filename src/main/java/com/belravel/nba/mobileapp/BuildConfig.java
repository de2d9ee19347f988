package com.belravel.nba.mobileapp;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.lucidappeal.laclippers";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "nba_lac";
  public static final int VERSION_CODE = 1612357;
  public static final String VERSION_NAME = "3.5.7";
  public static final Boolean ROVER_ENABLED = true;
  public static final boolean ENABLE_CRASHLYTICS = false;
  public static final boolean ENABLE_TEST_ENVIRONMENT = false;
  public static final boolean ENABLE_TEST_NOTIFICATION = false;
}
