/*
 * Applies status bar handling for activities on API 26 and later by overriding lifecycle hooks
 * inherited from BaseStatusBarCallback. isLightStatusBar is the shared gate: it is true only for a
 * non-null window whose package manager reports a system feature whose name is decoded at runtime.
 * The stop hook and getNavBarColor both consult it, and the resume hook routes through the stop
 * hook, so both resume and stop can call StatusBarUtils.showStatusBar.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Window;

import androidx.annotation.RequiresApi;

import common.strings.codec.StringDecoder;

/**
 * 适配Android 8.0
 */
public class Api26WindowHelper extends BaseStatusBarCallback {
  private static final String EMPTY_VALUE = "";

  /**
   * Ignores code and returns a decoded string; every caller here discards the result.
   */
  public static String logReason(long code) {
    return StringDecoder.decode(new byte[]{}, new byte[]{});
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.O)
  public void onActivityStarted(Activity activity, ResultHandler2 resultHandler2) {
    super.onActivityStarted(activity, resultHandler2);
    logReason(-459813849899256123L);
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.O)
  public void onActivityResumed(Activity activity, ResultHandler2 resultHandler2) {
      // Resume calls this class's onActivityStopped instead of super.onActivityResumed, so the
      // superclass stop logic and the showStatusBar check run on every resume too.
      onActivityStopped(activity, resultHandler2);
    logReason(5547704496293409787L);
  }

  @Override
  public void onActivityPaused(Activity activity, ResultHandler2 resultHandler2) {
    super.onActivityPaused(activity, resultHandler2);
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.O)
  public void onActivityStopped(Activity activity, ResultHandler2 resultHandler2) {
    super.onActivityStopped(activity, resultHandler2);
    // getWindow may return null for an activity without a window; isLightStatusBar then returns
    // false and nothing is shown.
    if (isLightStatusBar(activity.getWindow())) {
      logReason(-6607827298494089294L);
      StatusBarUtils.showStatusBar(activity.getWindow());
    }
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.O)
  public int getNavBarColor(Window window) {
    // Returns 0 when the gate fails; otherwise it returns the status bar height from
    // StatusBarUtils, not a color value, despite the method's return meaning.
    if (!isLightStatusBar(window)) {
      logReason(5917767036539534527L);
      return 0;
    }
    return StatusBarUtils.getStatusBarHeight(window.getContext());
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.O)
  public boolean isLightStatusBar(Window window) {
    // Checked before getContext, which would otherwise throw on a null window.
    if (window == null) {
      logReason(-4027643120238398271L);
      return false;
    }
    Context context = window.getContext();
    return context.getPackageManager()
                .hasSystemFeature(StringDecoder.decode(new byte[]{}, new byte[]{}));
  }
}
