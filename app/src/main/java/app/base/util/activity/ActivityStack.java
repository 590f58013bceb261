package app.base.util.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * The activities that are open, the top one, starting and finishing them, and callbacks on the
 * life of one activity or of all.
 */
public class ActivityStack {

    public static Activity getTopActivity() {
        return ActivityUtils.getTopActivity();
    }

    public static Activity getTop() {
        return getTopActivity();
    }

    public static Activity getCurrentActivity() {
        return getTopActivity();
    }

    /** The activity that the context is, or wraps; else the top one. */
    public static Activity getTopActivity(Context context) {
        Activity activity = findActivity(context);
        return activity != null ? activity : getTopActivity();
    }

    public static Activity findActivity(Context context) {
        return ActivityUtils.getActivityByContext(context);
    }

    public static List<Activity> getActivities() {
        return ActivityUtils.getActivityList();
    }

    /** The class name of the app's launcher activity. */
    public static String getTargetClassName() {
        return ActivityUtils.getLauncherActivity();
    }

    public static void startActivity(Class<? extends Activity> page) {
        ActivityUtils.startActivity(page);
    }

    public static void startActivity(Bundle extras, Class<? extends Activity> page) {
        ActivityUtils.startActivity(extras, page);
    }

    public static void finishActivity(Class<? extends Activity> page) {
        ActivityUtils.finishActivity(page);
    }

    public static void register(Activity activity, Utils.ActivityLifecycleCallbacks callback) {
        ActivityUtils.addActivityLifecycleCallbacks(activity, callback);
    }

    public static void register(Utils.ActivityLifecycleCallbacks callback) {
        ActivityUtils.addActivityLifecycleCallbacks(callback);
    }

    public static void addCallback(Utils.ActivityLifecycleCallbacks callback) {
        register(callback);
    }

    public static void unregister(Activity activity, Utils.ActivityLifecycleCallbacks callback) {
        ActivityUtils.removeActivityLifecycleCallbacks(activity, callback);
    }

    public static void unregister(Utils.ActivityLifecycleCallbacks callback) {
        ActivityUtils.removeActivityLifecycleCallbacks(callback);
    }

    public static void removeCallback(Utils.ActivityLifecycleCallbacks callback) {
        unregister(callback);
    }

    /** Drops every callback registered on the activity. */
    public static void unregister(Activity activity) {
        ActivityUtils.removeActivityLifecycleCallbacks(activity);
    }

    public static void removeActivity(Activity activity) {
        unregister(activity);
    }

    public static void release(Activity activity) {
        unregister(activity);
    }
}
