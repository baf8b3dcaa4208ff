/*
 * Exposes Yandex Metrica to JavaScript as the "YandexMetrica" module, forwarding named events with
 * attributes and the user profile ID to the library's static API.
 */
package com.fentalix.analytics.yandexMetrica;

import com.facebook.react.bridge.BaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.yandex.metrica.YandexMetrica;

public class YandexMetricaModule extends BaseJavaModule {

    @ReactMethod
    public void trackEvent(String eventName, ReadableMap eventAttributes) {
        // toHashMap turns the JavaScript object into a plain map the reporter accepts.
        YandexMetrica.reportEvent(eventName, eventAttributes.toHashMap());
    }

    @ReactMethod
    public void setUserId(String userId) {
        YandexMetrica.setUserProfileID(userId);
    }

    @Override
    public String getName() {
        return "YandexMetrica";
    }
}
