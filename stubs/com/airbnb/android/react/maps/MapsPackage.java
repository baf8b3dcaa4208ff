// Stand-in for the React Native library that shows maps; it registers no modules here.
package com.airbnb.android.react.maps;

import com.facebook.react.ReactPackage;

public class MapsPackage implements ReactPackage {
}
