// Stand-in for CodePush, which downloads JavaScript updates from an update server. None can be
// downloaded here, so the bundle is the one packaged in the app; the package registers no modules.
package com.microsoft.codepush.react;

import android.content.Context;

import com.facebook.react.ReactPackage;

public class CodePush implements ReactPackage {
  /**
   * Ignores the deployment key and debug flag.
   */
  public CodePush(String deploymentKey, Context context, boolean isDebugMode) {
  }

  public static String getJSBundleFile() {
    return "assets://index.android.bundle";
  }
}
