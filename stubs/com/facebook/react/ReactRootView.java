// Stand-in for React Native's ReactRootView: the view that JavaScript renders the main component
// into on a device.
package com.facebook.react;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.facebook.react.bridge.ReactContext;

public class ReactRootView extends FrameLayout {
  public ReactRootView(Context context) {
    super(context);
  }

  public void startReactApplication(ReactContext reactContext, String moduleName) {
    // Only logs; nothing is rendered here.
    Log.i("ReactNative", "Running \"" + moduleName + "\" in " + reactContext.getPackageName());
  }
}
