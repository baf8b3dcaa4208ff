// Stand-in for React Native's ReactActivityDelegate: makes the root view and starts the main
// component in it.
package com.facebook.react;

import android.app.Activity;

import com.facebook.react.bridge.ReactContext;

public class ReactActivityDelegate {
  private final Activity mActivity;
  private final String mMainComponentName;

  public ReactActivityDelegate(Activity activity, String mainComponentName) {
    mActivity = activity;
    mMainComponentName = mainComponentName;
  }

  protected ReactRootView createRootView() {
    return new ReactRootView(mActivity);
  }

  ReactContext getReactContext() {
    return ((ReactApplication) mActivity.getApplication()).getReactNativeHost().getReactContext();
  }

  /**
   * Unlike React Native, this runs even when the main component name is null.
   */
  void onCreate() {
    ReactRootView rootView = createRootView();
    rootView.startReactApplication(getReactContext(), mMainComponentName);
    mActivity.setContentView(rootView);
  }
}
