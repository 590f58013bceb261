/*
 * Contract for a component that shows ads in an activity, sends ad events to a show listener and
 * takes ad data. The static helpers ignore their arguments and return fixed values.
 */
package app.ads;

import android.app.Activity;

import com.telderix.xingyaolaidian.AdDataCallback;

public interface AdActionHandler {
    static int defaultCode() {
        return 1269566259;
    }

    static long defaultStamp(boolean flag) {
        return -8120856612196349510L;
    }

    static boolean isSupported(float value) {
        return true;
    }

    void showAd(Activity activity, boolean useCache);

    /**
     * Defaults to showAd with the same activity and cache flag, so implementers only need to
     * override it for different behaviour.
     */
    default void openMenuPage(Activity activity, boolean useCache) {
        showAd(activity, useCache);
    }

    @Deprecated
    void showAdWithTag(Activity context, String tag);

    void onAdEvent(ShowCallback.ShowListener listener, String action);

    @Deprecated
    void onAdData(AdDataCallback callback);
}
