// Stand-in for the React Native library that connects the app to Firebase; it registers no modules here.
package io.invertase.firebase;

import com.facebook.react.ReactPackage;

public class RNFirebasePackage implements ReactPackage {
}
