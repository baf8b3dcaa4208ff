/*
 * Registers the analytics module with React Native: each call to createNativeModules yields a new
 * YandexMetricaModule, and no view managers are provided.
 */
package com.fentalix.analytics.yandexMetrica;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class YandexMetricaPackage implements ReactPackage {


    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // Needs no context because the module only calls static library methods.
        return Arrays.asList(new YandexMetricaModule());
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
