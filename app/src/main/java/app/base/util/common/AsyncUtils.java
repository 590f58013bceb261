package app.base.util.common;

import android.os.SystemClock;
import android.view.View;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Runs work later on the main thread, and binds a view's clicks to an action.
 */
public class AsyncUtils {

    public static void post(Runnable action) {
        ThreadUtils.getMainHandler().post(action);
    }

    public static void runAsync(Runnable action) {
        post(action);
    }

    public static void postDelayed(Runnable action, long delayMs) {
        ThreadUtils.getMainHandler().postDelayed(action, delayMs);
    }

    public static void runDelayed(Runnable action, long delayMs) {
        postDelayed(action, delayMs);
    }

    /** Runs the action after the delay, under a tag that can take it off the queue. */
    public static void runDelayed(String tag, Runnable action, long delayMs) {
        ThreadUtils.getMainHandler().postAtTime(action, tag, SystemClock.uptimeMillis() + delayMs);
    }

    /** Runs the action once the view is laid out. */
    public static void runOnViewReady(View view, Runnable action) {
        view.post(action);
    }

    /** Runs the action on each click of the view. */
    public static void setOnClick(View view, Runnable action) {
        view.setOnClickListener(v -> action.run());
    }

    public static void setClick(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void setClickListener(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void bindClick(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void bindClickRunnable(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void bindOnClick(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void postOnClick(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void post(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void post2(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void postTask(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void runAfter(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void runOnMain(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void runAsync(View view, Runnable action) {
        setOnClick(view, action);
    }

    public static void runDelayed(View view, Runnable action) {
        setOnClick(view, action);
    }
}
