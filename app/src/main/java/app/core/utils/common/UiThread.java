package app.core.utils.common;

import app.base.util.common.AsyncUtils;

/**
 * Runs work later on the main thread (see {@link AsyncUtils}).
 */
public class UiThread {

    public static void postDelayed(Runnable action, long delayMs) {
        AsyncUtils.postDelayed(action, delayMs);
    }
}
