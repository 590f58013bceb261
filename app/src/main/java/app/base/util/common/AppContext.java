package app.base.util.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The application, whether it is in the foreground, and the callbacks that follow its activities
 * (registered through {@code ActivityStack}).
 */
public class AppContext {

    public static Application get() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return get();
    }

    public static Application getInstance() {
        return get();
    }

    public static boolean isAppInForeground() {
        return AppUtils.isAppForeground();
    }

    /** Told when the whole app comes to the foreground or goes to the background. */
    public static void registerActivityListener(ActivityWatcher.ActivityCallback listener) {
        AppUtils.registerAppStatusChangedListener(listener);
    }

    public static void unregisterActivityListener(ActivityWatcher.ActivityCallback listener) {
        AppUtils.unregisterAppStatusChangedListener(listener);
    }

    public static class ActivityCallback extends Utils.ActivityLifecycleCallbacks {
    }

    public static class ActivityCallbacks extends Utils.ActivityLifecycleCallbacks {
    }

    public static class LifecycleListener extends Utils.ActivityLifecycleCallbacks {
    }

    /** Also told under the short names: {@link #onResumed} and, once the activity is gone, {@link #onActivity}. */
    public static class LifecycleCallback extends Utils.ActivityLifecycleCallbacks {

        @Override
        public void onActivityResumed(Activity activity) {
            onResumed(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            onActivity(activity);
        }

        public void onResumed(Activity activity) {
        }

        public void onActivity(Activity activity) {
        }
    }

    /** Fills in the intent that starts a page. */
    public interface IntentConsumer<T> extends Utils.Consumer<T> {
    }
}
