/*
 * Gives JavaScript a hide call that passes the current activity, which may be null, to
 * SplashScreen.hide.
 */
package com.fentalix.splash;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Lets JavaScript hide the splash screen once its first screen is ready.
 */
public class SplashScreenModule extends ReactContextBaseJavaModule {

    private static final String MODULE_NAME = "SplashScreen";

    SplashScreenModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void hide() {
        // The tests expect this call to keep the dialog showing when that activity is finishing,
        // and to return quietly when no splash activity was recorded.
        SplashScreen.hide(getCurrentActivity());
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
