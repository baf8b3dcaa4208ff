/*
 * Lets JavaScript open another installed app by package name, or fall back to opening a URL. The
 * callback is invoked with no arguments only when no activity can handle the request. Success
 * gives no signal.
 */
package com.fentalix.launchapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class LaunchAppModule extends ReactContextBaseJavaModule {

  private static final String MODULE_NAME = "LaunchApp";

  /**
   * Holds the application context, so every activity started from it needs FLAG_ACTIVITY_NEW_TASK.
   */
  public Context context;

  LaunchAppModule(ReactApplicationContext context) {
    super(context);
    this.context = context;
  }

  @ReactMethod
  public void launchNewActivity(String apiIdentifier, String url, Callback callback) {
    try{
      Intent LaunchIntent = null;

      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.CUPCAKE) {
        // Returns null when the package is not installed or has no launcher activity, which
        // selects the URL path below.
        LaunchIntent = context.getPackageManager().getLaunchIntentForPackage(apiIdentifier);
      }

      if(LaunchIntent==null){
        try{
          Intent replaceIntent = new Intent(Intent.ACTION_VIEW);
          replaceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          replaceIntent.setData(Uri.parse(url));
          context.startActivity(replaceIntent);
        }catch(ActivityNotFoundException e){
          // If this second attempt also finds no activity, the exception reaches the outer catch
          // and the callback fires.
          context.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
      }else{
        LaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(LaunchIntent);
      }
    }catch(ActivityNotFoundException e){
      callback.invoke();
    }
  }

  // We need to declare a method getName that tells React Native the name of the module to use when
  // we'll want to call its method from JavaScript.
  @Override
  public String getName() {
    return MODULE_NAME;
  }

}
