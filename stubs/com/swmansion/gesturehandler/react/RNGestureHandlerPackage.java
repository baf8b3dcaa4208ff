// Stand-in for the React Native library that handles touch gestures; it registers no modules here.
package com.swmansion.gesturehandler.react;

import com.facebook.react.ReactPackage;

public class RNGestureHandlerPackage implements ReactPackage {
}
