/*
 * Shows a splash dialog over an activity and later dismisses it, doing both on that activity's UI
 * thread. The dialog and a weak reference to the activity sit in static fields, so show must run
 * first for hide to find anything. hide may be passed null and then falls back to the remembered
 * activity. Showing inflates launch_screen and fades in one letter view.
 */
package com.fentalix.splash;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.fentalix.R;

import java.lang.ref.WeakReference;

public class SplashScreen {
  private static Dialog mSplashDialog;
  /**
   * A weak reference does not keep the activity alive, so hide returns early if it has been
   * collected.
   */
  private static WeakReference<Activity> mActivity;
  private static void show(final Activity activity, final int themeResId) {
    if (activity == null) return;
    mActivity = new WeakReference<>(activity);
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!activity.isFinishing()) {
          mSplashDialog = new Dialog(activity, themeResId);
          mSplashDialog.setContentView(R.layout.launch_screen);
          if (!mSplashDialog.isShowing()) {
            mSplashDialog.show();
            animateLetters(mSplashDialog);
          }
        }
      }
    });
  }
  private static void animateLetters(Dialog dialog) {
    animateLetter(dialog, R.id.splash_m);
  }
  private static void animateLetter(Dialog dialog, int id) {
    View letter = dialog.findViewById(id);
    letter.setVisibility(View.VISIBLE);
    // Fades the letter's alpha toward 1 over 1000 ms; the animation starts on its own without a
    // start call.
    letter.animate()
            .alpha(1)
            .setDuration(1000);
  }
  public static void show(final Activity activity) {
      show(activity, R.style.SplashScreen_SplashTheme);
  }

  public static void hide(Activity activity) {
    if (activity == null) {
      if (mActivity == null) return;
      activity = mActivity.get();
    }
    if (activity == null) return;
    final Activity finalActivity = activity;
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (mSplashDialog != null && mSplashDialog.isShowing()) {
          // Dismissal is skipped while the activity is finishing, and the dialog field is then
          // kept.
          if (!finalActivity.isFinishing()) {
            mSplashDialog.dismiss();
            mSplashDialog = null;
          }
        }
      }
    });
  }
}
