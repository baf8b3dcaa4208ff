// Stand-in for the React Native library that shows Firebase notifications; it registers no modules here.
package io.invertase.firebase.notifications;

import com.facebook.react.ReactPackage;

public class RNFirebaseNotificationsPackage implements ReactPackage {
}
