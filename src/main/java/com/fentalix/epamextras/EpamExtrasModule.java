/*
 * Publishes selected BuildConfig values to JavaScript as module constants, so scripts read them
 * directly without calling a method; the module has no callable methods.
 */
package com.fentalix.epamextras;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.fentalix.BuildConfig;

import java.util.HashMap;
import java.util.Map;

public class EpamExtrasModule extends ReactContextBaseJavaModule {

  /**
   * These strings are the keys JavaScript reads; renaming one changes the constant's name on the
   * JavaScript side.
   */
  private static final String BUILD_TYPE = "BUILD_TYPE";
  private static final String VERSION = "VERSION";
  private static final String PACKAGE_NAME = "PACKAGE_NAME";
  private static final String MAIN_COMPONENT_NAME = "MAIN_COMPONENT_NAME";
  private static final String PRODUCTION = "PRODUCTION";
  private static final String APP_CONFIG = "APP_CONFIG";
  private static final String URL_SCHEME = "URL_SCHEME";

  private static final String MODULE_NAME = "EpamExtras";

  /**
   * Package-private, so only classes in this package can create it.
   */
  EpamExtrasModule(ReactApplicationContext context) {
      super(context);
  }

  @Override
  public Map<String, Object> getConstants() {
    Map<String, Object> constants = new HashMap<>();
    constants.put(BUILD_TYPE, BuildConfig.BUILD_TYPE); // debug, release etc.
    constants.put(VERSION, BuildConfig.VERSION_NAME);
    constants.put(PRODUCTION, BuildConfig.PRODUCTION);
    constants.put(PACKAGE_NAME, BuildConfig.PACKAGE_NAME);
    constants.put(MAIN_COMPONENT_NAME, BuildConfig.MAIN_COMPONENT_NAME);
    constants.put(APP_CONFIG, BuildConfig.APP_CONFIG);
    constants.put(URL_SCHEME, BuildConfig.URL_SCHEME);
    return constants;
  }

  @Override
  public String getName() {
    return MODULE_NAME;
  }

}
