package app.base.core;

import android.view.View;

import app.base.util.common.AsyncUtils;

/**
 * An action bound to a view's clicks.
 */
public class ClickUtil {

    public static void bindClick(View view, Runnable action) {
        AsyncUtils.setOnClick(view, action);
    }
}
