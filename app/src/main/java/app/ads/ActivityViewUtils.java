/*
 * Static helpers that work on an Activity's window. One decides, from the class name and an intent
 * extra, whether an activity counts as a launch screen. The other two attach a view to the
 * window's decor view or detach it, provided the decor view is a FrameLayout. Calls to the
 * constant helpers at the end discard their results and change no state.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import lib.text.codec.StringDecoder;

public class ActivityViewUtils {
    /**
     * Returns false for a null activity. Otherwise it returns true when the class name equals the
     * first decoded name and the intent has a non-empty extra ending with a decoded suffix, or
     * when the name equals any of three other decoded names.
     */
    public static boolean isLaunchActivity(Activity activity) {
        if (activity == null) {
            return false;
        }
        fixedStamp();
        boolean isLaunchActivity = false;
        String activityName = activity.getClass().getName();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)) {
            Intent intent = activity.getIntent();
            fixedStamp();
            // getIntent may return null, so the extra is read only when an intent exists; a
            // missing or empty extra leaves the result false.
            if (intent != null) {
                String action = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(action) && action.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    isLaunchActivity = true;
                }
            }
        }

        fixedHash(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        fixedStamp();
        // This check runs whatever the intent test gave, and it can only raise the result to true,
        // never clear it.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)
                || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(activityName)) {
            isLaunchActivity = true;
        }
        return isLaunchActivity;
    }

    /**
     * Adds the view as a child of the decor view. A null activity or view, a missing window, or a
     * decor view that is not a FrameLayout makes this do nothing.
     */
    public static void addViewToDecor(Activity activity, View view) {
        if (activity == null || view == null) {
            fixedId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Window window = activity.getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            fixedStamp();
            if (decorView instanceof FrameLayout) {
                // Any throwable from addView, such as the one for a view that already has a
                // parent, is caught and dropped, so the caller gets no sign that nothing was
                // added.
                try {
                    ((FrameLayout) decorView).addView(view);
                } catch (Throwable e) {
                    alwaysTrue(4618221945860731679L, 6679730405931193376L);
                }
            }
        }
        alwaysTrue(-6383472914449684362L, -7815013185266822835L);
    }

    public static void removeViewFromDecor(Activity activity, View view) {
        if (activity == null || view == null) {
            alwaysTrue(-6171047646945065487L, -3297567212659298990L);
            return;
        }
        // Unlike addViewToDecor, the cast here has no instanceof test; a ClassCastException, like
        // any other throwable, lands in the catch and the method returns quietly.
        try {
            Window window = activity.getWindow();
            fixedHash(true, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (window != null) {
                FrameLayout decorView = (FrameLayout) window.getDecorView();
                decorView.removeView(view);
            }
        } catch (Throwable e) {
            return;
        }
        fixedId(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // Constant helpers; their arguments are ignored.
    public static boolean alwaysTrue(long first, long second) {
        return true;
    }

    public static int fixedCode(int value) {
        return -393920087;
    }

    public static int fixedHash(boolean flag, String text) {
        return 256721564;
    }

    public static long fixedStamp() {
        return -6037067236907237417L;
    }

    public static int fixedId(String text) {
        return -1539707979;
    }
}
