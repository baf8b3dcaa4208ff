/*
 * Exposes to JavaScript, under the name NotificationsPermission, one asynchronous query that
 * resolves its promise with the value of MainActivity.isNotificationsPermitted().
 */
package com.fentalix.notificationspermission;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.fentalix.MainActivity;

public class NotificationsPermissionModule extends ReactContextBaseJavaModule {

    /**
     * getName returns this string, and JavaScript looks up the module by it.
     */
    private static final String MODULE_NAME = "NotificationsPermission";

    public NotificationsPermissionModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void getEnabled(Promise promise) {
        try {
            promise.resolve(MainActivity.isNotificationsPermitted());
        } catch (Error e) {
            promise.reject(e);
        }
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }
}
