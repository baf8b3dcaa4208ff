/*
 * Runs MainActivity under Robolectric and checks what launch sets up: the splash dialog, the
 * gesture-handler root view and the registered native modules. Other tests check how a new intent
 * merges extras, that a configuration change is broadcast while a density change restarts, and how
 * the restart, notification and splash modules act on the current activity. The launch helper
 * starts each activity from the package's own launcher intent. The module helper asks the
 * application's React Native host, which builds the modules on first use, so every activity
 * launched within one test talks to the same module instances.
 */
package com.fentalix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.Promise;
import com.fentalix.notificationspermission.NotificationsPermissionModule;
import com.fentalix.restartapp.RestartAppModule;
import com.fentalix.splash.SplashScreen;
import com.fentalix.splash.SplashScreenModule;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

import java.lang.reflect.Field;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  private final Context app = RuntimeEnvironment.getApplication();

  /**
   * Starts from the package's launcher intent, copies in the given extras, and then runs setup,
   * which takes the activity through create, start and resume; resume is the step that makes it
   * the React context's current activity.
   */
  private ActivityController<MainActivity> launch(Intent extras) {
    Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    return Robolectric.buildActivity(MainActivity.class, intent.putExtras(extras)).setup();
  }

  @SuppressWarnings("unchecked")
  static <T extends NativeModule> T module(String name) {
    return (T) ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
        .getNativeModule(name);
  }

  @Test
  public void startsWithSplashRootViewAndModules() {
    MainActivity activity = launch(new Intent()).get();

    // The newest dialog is the splash that MainActivity shows while it is created.
    Dialog splash = ShadowDialog.getLatestDialog();
    assertTrue(splash.isShowing());
    assertEquals(View.VISIBLE, splash.findViewById(R.id.splash_m).getVisibility());
    ViewGroup content = activity.findViewById(android.R.id.content);
    assertTrue(content.getChildAt(0) instanceof RNGestureHandlerEnabledRootView);
    // Each name must map to a module whose getName returns that same name.
    for (String name : new String[] {"EpamExtras", "LaunchApp", "NotificationsPermission",
        "SplashScreen", "RestartApp", "YandexMetrica"}) {
      assertEquals(name, module(name).getName());
    }
  }

  @Test
  public void pushIntentKeepsCurrentExtrasUnlessSameNotification() {
    // This launch intent has no notificationId, so the new intent's extras are merged into it.
    // "user" stays "u1", "notificationId" becomes "7", and the incoming intent still holds "u2".
    ActivityController<MainActivity> noId = launch(new Intent().putExtra("user", "u1"));
    Intent incoming = new Intent().putExtra("user", "u2").putExtra("notificationId", "7");
    noId.newIntent(incoming);
    assertEquals("u1", noId.get().getIntent().getStringExtra("user"));
    assertEquals("7", noId.get().getIntent().getStringExtra("notificationId"));
    assertEquals("u2", incoming.getStringExtra("user"));

    // The current intent already holds a notificationId. The new intent then replaces it outright:
    // the id becomes "2" and "user" is gone.
    ActivityController<MainActivity> sameId =
        launch(new Intent().putExtra("notificationId", "1").putExtra("user", "u1"));
    sameId.newIntent(new Intent().putExtra("notificationId", "2"));
    assertEquals("2", sameId.get().getIntent().getStringExtra("notificationId"));
    assertNull(sameId.get().getIntent().getStringExtra("user"));
  }

  @Test
  public void configurationChangeIsBroadcastAndDensityChangeRestarts() {
    ActivityController<MainActivity> controller = launch(new Intent());
    // A copy is changed, so the activity's own configuration object stays as it was.
    Configuration config = new Configuration(controller.get().getResources().getConfiguration());
    config.orientation = Configuration.ORIENTATION_LANDSCAPE;
    controller.configurationChange(config);
    Intent broadcast = shadowOf(controller.get()).getBroadcastIntents().get(0);
    assertEquals("onConfigurationChanged", broadcast.getAction());
    assertEquals(config, broadcast.getParcelableExtra("newConfig"));

    // Doubling the density must restart the process. The broadcast count stays at 1, so this
    // change sends no broadcast.
    config.densityDpi *= 2;
    assertRestarts(controller.get(), () -> controller.configurationChange(config));
    assertEquals(1, shadowOf(controller.get()).getBroadcastIntents().size());
  }

  @Test
  public void restartAppModuleRestartsFromCurrentActivity() {
    MainActivity activity = launch(new Intent()).get();
    assertRestarts(activity, ((RestartAppModule) module("RestartApp"))::restart);
  }

  /**
   * restart is expected to call System.exit(0). The temporary security manager turns that exit
   * into a SecurityException, so the test JVM keeps running. Its checkPermission is empty, so
   * every other check passes, including the later restore in finally.
   */
  private static void assertRestarts(MainActivity activity, Runnable restart) {
    SecurityManager previous = System.getSecurityManager();
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission perm) {
      }

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
    try {
      restart.run();
      // Reached only if restart returned without exiting. fail throws an AssertionError, which the
      // catch below does not swallow.
      fail("the process should exit");
    } catch (SecurityException expected) {
      assertEquals("exit 0", expected.getMessage());
    } finally {
      System.setSecurityManager(previous);
    }
    // Before exiting, restart must have finished this activity and started MainActivity as a
    // launcher activity.
    assertTrue(activity.isFinishing());
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
  }

  @Test
  public void notificationsPermissionFollowsSettingsAndLiveActivity() {
    ActivityController<MainActivity> controller = launch(new Intent());
    NotificationsPermissionModule permission = module("NotificationsPermission");
    Promise disabled = mock(Promise.class);
    Promise enabled = mock(Promise.class);
    Promise noActivity = mock(Promise.class);

    // Each call resolves its own mock. Every verify runs at the end, so it checks the value given
    // under the setting that held at that call.
    shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
    permission.getEnabled(disabled);
    shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
    permission.getEnabled(enabled);
    // Destroying the activity leaves no current activity, so the third call resolves false even
    // though notifications are still enabled.
    controller.destroy();
    permission.getEnabled(noActivity);
    verify(disabled).resolve(false);
    verify(enabled).resolve(true);
    verify(noActivity).resolve(false);
  }

  @Test
  public void splashHidesUnlessActivityIsFinishing() throws Exception {
    // The private static field survives across launches, so it is set to null first. The first
    // hide then runs with no recorded activity and must not throw.
    Field shownOver = SplashScreen.class.getDeclaredField("mActivity");
    shownOver.setAccessible(true);
    shownOver.set(null, null);
    SplashScreenModule splashScreen = module("SplashScreen");
    splashScreen.hide();

    MainActivity finishing = launch(new Intent()).get();
    Dialog kept = ShadowDialog.getLatestDialog();
    // finish only marks the activity as finishing, and hide must then leave this dialog up.
    finishing.finish();
    splashScreen.hide();
    assertTrue(kept.isShowing());

    launch(new Intent());
    Dialog dismissed = ShadowDialog.getLatestDialog();
    splashScreen.hide();
    assertFalse(dismissed.isShowing());
  }

  @Test
  public void splashTextShowsBoldThenThinPart() {
    launch(new Intent());
    View letter = ShadowDialog.getLatestDialog().findViewById(R.id.splash_m);
    // The text sits next to the splash_m view, as the second child of their shared parent.
    TextView text = (TextView) ((ViewGroup) letter.getParent()).getChildAt(1);
    String bold = app.getString(R.string.splash_bold);

    Spanned spanned = (Spanned) text.getText();
    assertEquals(bold + app.getString(R.string.splash_thin), spanned.toString());
    // The first StyleSpan must be bold and end exactly where the bold part ends. With a
    // 3-character bold string, for example, the span end is 3. Its start is not checked.
    StyleSpan span = spanned.getSpans(0, spanned.length(), StyleSpan.class)[0];
    assertEquals(Typeface.BOLD, span.getStyle());
    assertEquals(bold.length(), spanned.getSpanEnd(span));
  }
}
