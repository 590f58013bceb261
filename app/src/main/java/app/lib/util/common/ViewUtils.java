package app.lib.util.common;

import android.view.View;

/**
 * Runs work on a view once it is laid out.
 */
public class ViewUtils {

    public static void postOnView(View view, Runnable action) {
        view.post(action);
    }
}
