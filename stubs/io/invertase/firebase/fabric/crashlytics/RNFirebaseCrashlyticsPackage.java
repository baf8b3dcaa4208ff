// Stand-in for the React Native library that reports crashes to Firebase Crashlytics; it registers no modules here.
package io.invertase.firebase.fabric.crashlytics;

import com.facebook.react.ReactPackage;

public class RNFirebaseCrashlyticsPackage implements ReactPackage {
}
