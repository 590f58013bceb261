/*
 * Declares permission requests made against an Activity, each taking a permission name and a
 * request code and reporting back through Callback2, plus showing a rationale and opening settings
 * from a ConfigData.
 */
package app.ads;

import android.app.Activity;

import app.common.text.StringDecoder;

public interface PermissionHelper {

    void requestPermission(Activity activity, String permission, int requestCode, Callback2 callback);

    void requestPermissionWithRationale(Activity activity, String permission, int requestCode, Callback2 callback);

    void requestOrFallback(Activity activity, String permission, int requestCode, Callback2 callback);

    void showRationale(Activity activity, String permission, int requestCode);

    void openAppSettings(ConfigData config);

    /**
     * Receives the outcome as a granted flag together with the permission it refers to. The static
     * helper returns a fixed value and is not part of the callback contract.
     */
    interface Callback2 {
        static float stubFloatIntString(int value, String str) {
            return 0.64429957F;
        }

        void onResult(boolean granted, String permission);
    }

    static String defaultString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    static float stubFloatLong(float value, long amount) {
        return 0.055864453F;
    }

    static double stubDoubleIntString(int value, String amount) {
        return 0.974311735646272;
    }
}
