package com.telderix.xingyaolaidian;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The activity that was created last, as {@link app.ads.LifecycleRegistrar}'s callbacks report each one.
 */
public class ActivityTracker {
    private static final ActivityTracker INSTANCE = new ActivityTracker();

    private WeakReference<Activity> current;

    public static ActivityTracker getInstance() {
        return INSTANCE;
    }

    public static void track(Activity activity) {
        INSTANCE.current = new WeakReference<>(activity);
    }

    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }
}
