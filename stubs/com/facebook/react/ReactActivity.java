// Stand-in for React Native's ReactActivity: hands the activity's lifecycle to its delegate.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

/**
 * Forwards no pause or new intent, unlike React Native's.
 */
public abstract class ReactActivity extends Activity {
  private final ReactActivityDelegate mDelegate = createReactActivityDelegate();

  protected String getMainComponentName() {
    return null;
  }

  protected ReactActivityDelegate createReactActivityDelegate() {
    return new ReactActivityDelegate(this, getMainComponentName());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mDelegate.onCreate();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mDelegate.getReactContext().onHostResume(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    mDelegate.getReactContext().onHostDestroy(this);
  }
}
