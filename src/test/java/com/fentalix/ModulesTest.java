/*
 * Checks the app's own native modules through the React Native host: the EpamExtras constants,
 * LaunchApp opening another app or falling back to a URL, YandexMetrica forwarding to its SDK, and
 * ReactUtils.sendEvent emitting to JavaScript. Robolectric shadows stand in for the package
 * manager and record started activities. Mockito replaces the YandexMetrica statics. The emitted
 * events are read back from the log, where the React context writes each JavaScript module call.
 */
package com.fentalix;

import static com.fentalix.MainActivityTest.module;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.mockStatic;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.calriren.kontaktio.ReactUtils;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.fentalix.analytics.yandexMetrica.YandexMetricaModule;
import com.fentalix.epamextras.EpamExtrasModule;
import com.fentalix.launchapp.LaunchAppModule;
import com.yandex.metrica.YandexMetrica;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedStatic;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ModulesTest {

  /**
   * The fallback URL that LaunchApp opens when the target package has no launcher activity.
   */
  private static final String URL = "https://example.com/event";

  private final Application app = RuntimeEnvironment.getApplication();
  /**
   * JUnit makes a new test instance for each test, so each test gets a fresh callback mock.
   */
  private final Callback callback = mock(Callback.class);

  @Test
  public void epamExtrasConstantsComeFromBuildConfig() {
    Map<String, Object> constants = ((EpamExtrasModule) module("EpamExtras")).getConstants();
    // The map must hold exactly these seven keys, with the values of the build being tested.
    assertEquals(7, constants.size());
    assertEquals("release", constants.get("BUILD_TYPE"));
    assertEquals("1.6.0", constants.get("VERSION"));
    assertEquals(true, constants.get("PRODUCTION"));
    assertEquals("com.epam.events.app", constants.get("PACKAGE_NAME"));
    assertEquals("eventsApp", constants.get("MAIN_COMPONENT_NAME"));
    assertEquals("EVENTS", constants.get("APP_CONFIG"));
    assertEquals("eventsapp", constants.get("URL_SCHEME"));
  }

  @Test
  public void launchAppStartsInstalledAppInNewTask() {
    // Registering a launcher activity for "com.other" is what makes the package manager report
    // that app as installed.
    ResolveInfo info = new ResolveInfo();
    info.activityInfo = new ActivityInfo();
    info.activityInfo.packageName = "com.other";
    info.activityInfo.name = "com.other.Main";
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
        .addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.other"), info);

    ((LaunchAppModule) module("LaunchApp")).launchNewActivity("com.other", URL, callback);
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("com.other.Main", started.getComponent().getClassName());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    // A successful launch must not call back to JavaScript.
    verify(callback, never()).invoke();
  }

  @Test
  public void launchAppOpensUrlWhenAppIsMissingAndCallsBackWhenNothingOpensIt() {
    LaunchAppModule launchApp = module("LaunchApp");
    // Nothing resolves for "com.missing", so the module falls back to a VIEW intent on the URL,
    // again in a new task.
    launchApp.launchNewActivity("com.missing", URL, callback);
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(Uri.parse(URL), started.getData());
    assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    verify(callback, never()).invoke();

    // With activity checking on, Robolectric throws ActivityNotFoundException when no activity
    // handles the intent. The module must then start nothing and invoke the callback with no
    // arguments.
    shadowOf(app).checkActivities(true);
    launchApp.launchNewActivity("com.missing", URL, callback);
    assertNull(shadowOf(app).getNextStartedActivity());
    verify(callback).invoke();
  }

  @Test
  public void yandexMetricaReportsEventsAndUserId() {
    YandexMetricaModule metrica = module("YandexMetrica");
    HashMap<String, Object> attributes = new HashMap<>();
    attributes.put("eventId", 42.0);
    ReadableMap fromJs = mock(ReadableMap.class);
    // The same HashMap instance comes back from toHashMap, so the verify below matches the exact
    // map the module passed to reportEvent.
    when(fromJs.toHashMap()).thenReturn(attributes);
    // The static mock works only inside this try and is closed at its end, so later code sees the
    // real class again.
    try (MockedStatic<YandexMetrica> sdk = mockStatic(YandexMetrica.class)) {
      metrica.trackEvent("open_event", fromJs);
      metrica.setUserId("user-1");
      sdk.verify(() -> YandexMetrica.reportEvent("open_event", attributes));
      sdk.verify(() -> YandexMetrica.setUserProfileID("user-1"));
    }
  }

  @Test
  public void sendEventEmitsThroughDeviceEventEmitter() {
    WritableMap params = mock(WritableMap.class);
    // This context logs each JavaScript module call as the method name followed by its arguments
    // in brackets, which is what the assertions below search for.
    ReactContext context = ((ReactApplication) app).getReactNativeHost().getReactContext();
    ReactUtils.sendEvent(context, "beacon", params);
    // Null data must pass through unchanged, and it shows up in the log as "null".
    ReactUtils.sendEvent(context, "lost", null);

    StringBuilder log = new StringBuilder();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      log.append(item.msg).append('\n');
    }
    // The whole log is the failure message, so a failing run shows what was actually emitted.
    assertTrue(log.toString(), log.toString().contains("emit[beacon, " + params + "]"));
    assertTrue(log.toString(), log.toString().contains("emit[lost, null]"));
  }
}
