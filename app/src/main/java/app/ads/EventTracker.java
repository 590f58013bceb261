package app.ads;

import android.app.Activity;

import java.util.Map;

/**
 * Carries out one platform's action (share, pay, open) with the parameters that a page sent.
 */
public interface EventTracker {
    void report(Activity activity, Map<String, String> params);
}
