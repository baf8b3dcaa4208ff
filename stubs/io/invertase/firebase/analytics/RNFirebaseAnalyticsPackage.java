// Stand-in for the React Native library that reports to Firebase Analytics; it registers no modules here.
package io.invertase.firebase.analytics;

import com.facebook.react.ReactPackage;

public class RNFirebaseAnalyticsPackage implements ReactPackage {
}
