/*
 * Gives JavaScript a restart call that passes the current activity to
 * MainActivity.restartApplication.
 */
package com.fentalix.restartapp;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.fentalix.MainActivity;

/**
 * Lets JavaScript relaunch the app from the current activity.
 */
public class RestartAppModule extends ReactContextBaseJavaModule {

    private static final String MODULE_NAME = "RestartApp";

    RestartAppModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void restart() {
        Activity activity = getCurrentActivity();
        // The instanceof check is false for null, so a call made while no activity is current, or
        // while some other activity is current, does nothing.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).restartApplication(activity);
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
