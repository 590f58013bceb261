package app.base.util.common;

import android.app.Activity;

import com.blankj.utilcode.util.Utils;

/**
 * Listens for the app as a whole coming to the foreground (an activity of it resumed) or going to
 * the background; registered through {@link AppContext#registerActivityListener}.
 */
public class ActivityWatcher {

    public interface ActivityCallback extends Utils.OnAppStatusChangedListener {

        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);

        @Override
        default void onForeground(Activity activity) {
            onActivityResumed(activity);
        }

        @Override
        default void onBackground(Activity activity) {
            onActivityPaused(activity);
        }
    }
}
