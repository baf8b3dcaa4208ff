package com.fentalix;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String APPLICATION_ID = "com.epam.events.app";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "eventsProd";
  public static final int VERSION_CODE = 209;
  public static final String VERSION_NAME = "1.6.0";
  public static final String BUILD_TYPE_NAME = "release";
  public static final String PACKAGE_NAME = "com.epam.events.app";
  public static final String FLAVOR_stage = "prod";
  public static final String FLAVOR_product = "events";
  public static final String MAIN_COMPONENT_NAME = "eventsApp";
  public static final boolean PRODUCTION = true;
  public static final String APP_CONFIG = "EVENTS";
  public static final String URL_SCHEME = "eventsapp";
}
