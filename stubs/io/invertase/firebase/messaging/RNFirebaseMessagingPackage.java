// Stand-in for the React Native library that receives Firebase Cloud Messaging; it registers no modules here.
package io.invertase.firebase.messaging;

import com.facebook.react.ReactPackage;

public class RNFirebaseMessagingPackage implements ReactPackage {
}
