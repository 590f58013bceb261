package lib.ui.kit.utils;

import app.base.util.common.AsyncUtils;

/**
 * Runs work later on the main thread (see {@link AsyncUtils}).
 */
public class HandlerUtils {

    public static void postDelayed(String tag, Runnable action, long delayMs) {
        AsyncUtils.runDelayed(tag, action, delayMs);
    }
}
