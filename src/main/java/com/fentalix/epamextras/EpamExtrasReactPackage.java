/*
 * Gives React Native one native module, an EpamExtrasModule bound to the context passed in, and no
 * view managers.
 */
package com.fentalix.epamextras;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EpamExtrasReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Each call builds a new module, and Arrays.asList returns a fixed-size list, so callers
        // cannot add to it.
        return Arrays.asList(new EpamExtrasModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
