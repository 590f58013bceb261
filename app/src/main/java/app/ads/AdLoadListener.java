/*
 * Declares a plugin's callbacks for ad events, permission results and download progress. The two
 * ad callbacks default to doing nothing, while the permission methods and the callback
 * registration methods must be implemented. DownloadCallback objects are passed in through
 * registerCallback and unregisterCallback. Each one reports state changes, progress, pauses,
 * failures and completion, and answers with its source URL and paused state.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import lib.text.codec.StringDecoder;

public interface AdLoadListener extends Plugin {

    @Override
    default String getName() {
        // Returns the interface's fully qualified name, so implementations that do not override it
        // all report the same name.
        return AdLoadListener.class.getName();
    }

    static double measureLatency(String text, long value, int flags) {
        return 0.30764926651913904;
    }

    static String resolveTag(long value, String text, int flags) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static boolean checkCompatible(String text, double value, int flags) {
        return true;
    }

    default void onAdOpened(Activity activity, String slotId) {}

    /**
     * This is an empty default like onAdOpened, so implementors override only the ad events they
     * handle.
     */
    default void onRequestResult(Activity activity, String slotId, boolean firstRequest, int[] errorCodeArray, int requestCount, boolean success) {}

    void onPermissionsRequested(Context context, boolean granted, String permission, int[] requestCodeArray);

    void onPermissionChecked(Context context, boolean granted, String permission);

    void registerCallback(DownloadCallback callback);

    void unregisterCallback(DownloadCallback callback);

    interface DownloadCallback {
        static String defaultTag() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        static void reset() {}

        static long computeSeed(float first, float second, boolean flag) {
            return -2881787715144990125L;
        }

        static double defaultRatio() {
            return 0.5639086635575484;
        }

        void onStateChanged(boolean success, boolean completed, boolean resume);
        
        void onProgress(int percent);
        
        void onFailed(boolean restart, boolean restartMode, String reason);
        
        void onPauseChanged(boolean paused);
        
        void onComplete(boolean s1, boolean s2, boolean s3);
        
        String getSourceUrl();
        
        boolean isPaused();
    }

}
