// Stand-in for the React Native library that reports to Amplitude; it registers no modules here.
package com.sudoplz.reactnativeamplitudeanalytics;

import android.app.Application;

import com.facebook.react.ReactPackage;

public class RNAmplitudeSDKPackage implements ReactPackage {
  public RNAmplitudeSDKPackage(Application application) {
  }
}
