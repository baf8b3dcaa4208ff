/*
 * Application entry that builds the React Native host and starts Yandex Metrica analytics. The
 * host loads its bundle through CodePush and merges autolinked packages with a fixed list of
 * manually added ones. It takes developer support from BuildConfig.DEBUG. onCreate initialises the
 * native loader and analytics before any activity runs.
 */
package com.fentalix;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.airbnb.android.react.maps.MapsPackage;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;
import com.microsoft.codepush.react.CodePush;
import com.fentalix.analytics.yandexMetrica.YandexMetricaPackage;
import com.fentalix.epamextras.EpamExtrasReactPackage;
import com.fentalix.launchapp.LaunchAppReactPackage;
import com.fentalix.notificationspermission.NotificationsPermissionReactPackage;
import com.fentalix.restartapp.RestartAppReactPackage;
import com.fentalix.splash.SplashScreenReactPackage;
import com.sudoplz.reactnativeamplitudeanalytics.RNAmplitudeSDKPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import io.invertase.firebase.RNFirebasePackage;
import io.invertase.firebase.analytics.RNFirebaseAnalyticsPackage;
import io.invertase.firebase.fabric.crashlytics.RNFirebaseCrashlyticsPackage;
import io.invertase.firebase.messaging.RNFirebaseMessagingPackage;
import io.invertase.firebase.notifications.RNFirebaseNotificationsPackage;

import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Created once per application and returned by getReactNativeHost, so React activities share
   * this one host.
   */
  private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
    @Override
    public boolean getUseDeveloperSupport() {
      return BuildConfig.DEBUG;
    }

    @Override
    protected String getJSBundleFile() {
      // CodePush returns the path of the bundle it manages, so an update it has installed is
      // loaded in place of the one packaged with the app.
      return CodePush.getJSBundleFile();
    }

    @NonNull
    @Override
    protected List<ReactPackage> getPackages() {
      @SuppressWarnings("UnnecessaryLocalVariable")
      List<ReactPackage> packages = new PackageList(this).getPackages();
      packages.add(new CodePush(null, MainApplication.this, BuildConfig.DEBUG));
      packages.add(new EpamExtrasReactPackage());
      packages.add(new LaunchAppReactPackage());
      packages.add(new RestartAppReactPackage());
      packages.add(new NotificationsPermissionReactPackage());
      packages.add(new RNGestureHandlerPackage());
      packages.add(new MapsPackage());
      packages.add(new RNFirebasePackage());
      packages.add(new RNFirebaseNotificationsPackage());
      packages.add(new RNFirebaseMessagingPackage());
      packages.add(new RNFirebaseAnalyticsPackage());
      packages.add(new RNFirebaseCrashlyticsPackage());
      packages.add(new SplashScreenReactPackage());
      packages.add(new YandexMetricaPackage());
      packages.add(new RNAmplitudeSDKPackage(MainApplication.this));
      return packages;
    }

    @Override
    protected String getJSMainModuleName() {
      // Names the JavaScript entry file that the development server bundles when developer support
      // is on.
      return "index";
    }
  };

  @Override
  public void onCreate() {
    super.onCreate();

    // Must run before React Native loads its native code, which happens when the host first builds
    // its instance.
    SoLoader.init(this, /* native exopackage */ false);

    // The API key comes from a string resource; activation must precede auto tracking, which then
    // reports activity lifecycle events for this application.
    @SuppressWarnings("UnnecessaryLocalVariable") YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_key)).build();
    YandexMetrica.activate(getApplicationContext(), config);
    YandexMetrica.enableActivityAutoTracking(this);
  }

  @Override
  public ReactNativeHost getReactNativeHost() {
    return reactNativeHost;
  }

  private static void initializeFlipper(Context context) {
  }
}
