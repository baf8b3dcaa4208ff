/*
 * Hosts the "eventsApp" React component in a gesture-handler root view and shows a splash screen
 * at startup. Static fields shared across instances hold the live activity, the screen density at
 * creation and an intent that carries notification extras. Each new intent is merged with the
 * current one before React sees it. A density change restarts the process, and configuration
 * changes are broadcast.
 */
package com.fentalix;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;
import com.fentalix.splash.SplashScreen;
import com.swmansion.gesturehandler.react.RNGestureHandlerEnabledRootView;

public class MainActivity extends ReactActivity {

  /**
   * Set in onCreate; onConfigurationChanged compares the new density against it to detect a
   * display density change.
   */
  private static Integer CurrentDensityDPI = 0;
  private static Activity mCurrentActivity = null;
  private static Intent intentForPush;
  public void restartApplication(Activity activity) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {  // above 6.0
      Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
      activity.finishAffinity();
      activity.startActivity(intent);
      Runtime.getRuntime().exit(0);
    }
  }

  @Override
  public void onNewIntent(Intent intent) {
    Intent currentIntent = getIntent();
    Bundle currentExtras = currentIntent.getExtras();
    Boolean needNotifyIntent = true;
    // needNotifyIntent becomes false only when the stored intent and the current intent both hold
    // equal notificationId extras; missing extras or a missing id leave it true.
    Bundle intentForPushExtras = intentForPush != null ? intentForPush.getExtras() : null;
    if (intentForPushExtras!= null) {
      Object idFromPush = intentForPushExtras.get("notificationId");
      if(idFromPush != null && currentExtras != null) {
        Object valueFromLocal = currentExtras.get("notificationId");
        if(idFromPush.equals(valueFromLocal)) {
          needNotifyIntent = false;
        }
      }
    }

    intentForPush = new Intent(intent);

    if (needNotifyIntent) {
      // Copies the current intent's extras into the new one, replacing keys of the same name, so
      // data from the earlier intent stays visible through getIntent.
      intentForPush.putExtras(currentIntent);
    }
    super.onNewIntent(intentForPush);
    // setIntent makes later getIntent calls, including the one in the next onNewIntent, see the
    // merged intent.
    setIntent(intentForPush);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    SplashScreen.show(this);
    super.onCreate(savedInstanceState);
    mCurrentActivity = this;
    intentForPush = new Intent(this.getIntent());
    CurrentDensityDPI = this.getResources().getConfiguration().densityDpi;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mCurrentActivity = null;
  }

  /**
   * Returns the name of the main component registered from JavaScript. This is used to schedule
   * rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "eventsApp";
  }

  /**
   * Returns a new instance of the {@link ReactActivityDelegate}. Override this to change the root
   * view
   */
  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName()) {
      @Override
      protected ReactRootView createRootView() {
       return new RNGestureHandlerEnabledRootView(MainActivity.this);
      }
    };
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // The Integer unboxes here, so densities are compared by value; restartApplication exits the
    // process on newer SDKs, and then the broadcast below never runs.
    if (CurrentDensityDPI != configuration.densityDpi) {
    	restartApplication(this);
    }
    Intent intent = new Intent("onConfigurationChanged");
    intent.putExtra("newConfig", configuration);
    this.sendBroadcast(intent);
  }
  public static Boolean isNotificationsPermitted() {
    // Returns false whenever no activity is alive, before onCreate or after onDestroy.
    if (mCurrentActivity == null) {return false;};
    return NotificationManagerCompat.from(mCurrentActivity).areNotificationsEnabled();
  }
}
