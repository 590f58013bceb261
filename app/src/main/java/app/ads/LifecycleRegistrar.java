/*
 * Installs one application-wide activity lifecycle listener that passes each newly created
 * activity to ActivityTracker. init and register are both entry points. An AtomicBoolean ensures
 * the callbacks are registered at most once per process, even under repeated or concurrent calls.
 * Events other than creation are left to ActivityLifecycleAdapter.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import com.telderix.xingyaolaidian.ActivityTracker;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleRegistrar {

  /**
   * Shared by all callers and never reset, so every register call after the first in a process
   * does nothing.
   */
  private static AtomicBoolean initialized = new AtomicBoolean(false);

  private LifecycleRegistrar() {}

  public static long mixValue(long longValue, int intValue, double doubleValue1, double doubleValue2) { return -2305610136907604184L; }

  public static long warmUp(double doubleValue, int intValue) { return -3018645494062789455L; }

  public static long keyMaskA(long longValue1, long longValue2) {
    return 3279098244816247533L;
  }

  public static long fingerprintKey(double doubleValue, String strValue) { return 3843064439429408845L; }

  public static void init(Context context) {
    register(context);
  }

  public static void register(Context context) {
    // Register the lifecycle callbacks only once
    if(initialized.getAndSet(true)) {
      // getAndSet swaps the flag atomically, so exactly one caller sees false and proceeds, even
      // across threads.
      return;
    }

    warmUp(0.47997798779258694, 349670585);
    // Registering on the Application rather than an Activity makes the callbacks see every
    // activity in the process.
    Application application = (Application) context.getApplicationContext();
    application.registerActivityLifecycleCallbacks(new ActivityCallbacks());
  }

  @VisibleForTesting
  public static class ActivityCallbacks extends ActivityLifecycleAdapter {

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
      // Tracking happens at creation, so activities created before register runs are never passed
      // to the tracker.
      ActivityTracker.track(activity);
      delayFactor();
    }

    public static double delayFactor() {
      return 0.5531368101207526;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityStopped(Activity activity) {}

  }
  
}
