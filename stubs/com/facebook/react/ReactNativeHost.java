// Stand-in for React Native's host. On a device it runs the JavaScript bundle on a native engine;
// here it creates the React context and the packages' native modules, and logs the bundle it would
// load.
package com.facebook.react;

import android.app.Application;
import android.util.Log;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class ReactNativeHost {
  private static final String TAG = "ReactNative";

  private final Application mApplication;
  private ReactApplicationContext mReactContext;
  private final Map<String, NativeModule> mNativeModules = new LinkedHashMap<>();

  protected ReactNativeHost(Application application) {
    mApplication = application;
  }

  public abstract boolean getUseDeveloperSupport();

  protected String getJSBundleFile() {
    return null;
  }

  protected String getJSMainModuleName() {
    return "index.android";
  }

  protected abstract List<ReactPackage> getPackages();

  /** Creates the context and registers every package's modules on the first call. */
  public ReactContext getReactContext() {
    if (mReactContext == null) {
      mReactContext = new ReactApplicationContext(mApplication);
      for (ReactPackage reactPackage : getPackages()) {
        for (NativeModule module : reactPackage.createNativeModules(mReactContext)) {
          // A repeated name silently replaces the earlier module. React Native instead throws
          // unless the module allows overriding.
          mNativeModules.put(module.getName(), module);
        }
        reactPackage.createViewManagers(mReactContext);
      }
      Log.i(TAG, "JS bundle " + getJSBundleFile() + ", main module " + getJSMainModuleName()
          + ", developer support " + getUseDeveloperSupport());
      Log.i(TAG, "Native modules " + mNativeModules.keySet());
    }
    return mReactContext;
  }

  /** The module that JavaScript reaches under this name, or null. */
  public NativeModule getNativeModule(String name) {
    getReactContext();
    return mNativeModules.get(name);
  }
}
