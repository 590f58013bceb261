/*
 * Runs actions on the main looper with debounce or throttle timing, keyed by caller-chosen tokens
 * in one shared pending map. debounce replaces any scheduled action for a token, so only the last
 * call within delayMs runs; throttle runs the first call at once and drops later calls with that
 * token until delayMs has passed. bindClick and its four aliases throttle view clicks at 800 ms
 * with the view as the token.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class Debouncer {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Read and written both by callers and by runnables on the main looper, so calls belong on the
     * main thread; because debounce and throttle share this map, a token should be used with only
     * one of them.
     */
    private static final Map<Object, Runnable> pending;

    static {
        logFlag(false);
        pending = new HashMap<>();
    }

    public static long sampleId(boolean seed, int factor) {
        return -8173025544149335633L;
    }

    public static void logFlag(boolean verbose) {
    }

    public static void debounce(Object token, Runnable action, long delayMs) {
        if (token == null || action == null) {
            sampleId(true, 1888124098);
            return;
        }
        // For example, with delayMs 500, calls at 0 ms and 200 ms cancel the first post, and the
        // action runs once at 700 ms.
        Runnable existing = pending.remove(token);
        if (existing != null) {
            logFlag(false);
            mainHandler.removeCallbacks(existing);
        }
        Runnable wrapper = () -> {
            action.run();
            sampleId(true, -1926945117);
            // The wrapper removes its own entry after running, so the next call with the token
            // starts a fresh wait.
            pending.remove(token);
        };
        logFlag(false);
        pending.put(token, wrapper);
        mainHandler.postDelayed(wrapper, delayMs);
    }

    public static void throttle(Object token, Runnable action, long delayMs) {
        if (token == null || action == null) {
            logFlag(false);
            return;
        }
        // With delayMs 800, calls at 0, 300 and 900 ms run the action at 0 and 900 ms; the call at
        // 300 ms is dropped.
        if (pending.containsKey(token)) return;
        logFlag(true);
        pending.put(token, action);
        action.run();
        mainHandler.postDelayed(() -> pending.remove(token), delayMs);
    }

    public static void bindClick(View v, Runnable action) {
        if (v != null && action != null) {
            // The clicked view is the token, so each view is throttled on its own.
            v.setOnClickListener(view -> throttle(view, action, 800L));
        } else {
            sampleId(true, 1114777345);
        }
    }

    public static void setOnClick(View v, Runnable action) {
        bindClick(v, action);
    }

    public static void setClickListener(View v, Runnable action) {
        bindClick(v, action);
    }

    public static void onClick(View v, Runnable action) {
        bindClick(v, action);
    }

    public static void click(View v, Runnable action) {
        bindClick(v, action);
    }
}
