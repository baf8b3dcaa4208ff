// Stand-in for SoLoader: on a device it loads React Native's native libraries; here there are none
// to load.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
  public static void init(Context context, boolean nativeExopackage) {
  }
}
