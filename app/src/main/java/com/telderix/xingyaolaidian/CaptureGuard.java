/*
 * Wraps the Android 14 screen-capture callback API. The constructor creates one
 * ScreenCaptureReporter, but only on API 34 or newer. registerCapture and unregisterCapture attach
 * and detach that same instance on an Activity, so an unregister removes exactly what was
 * registered. On older devices, or with a null Activity, both methods return without touching the
 * Activity.
 */
package com.telderix.xingyaolaidian;

import android.app.Activity;
import android.os.Build;

import util.base.base.StringDecoder;

public class CaptureGuard {

    private final ScreenCaptureReporter captureCallback;

    public CaptureGuard() {
        sdkOffset();
        // Below API 34 the field stays null, and that null is what makes register and unregister
        // return early.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            captureCallback = new ScreenCaptureReporter();
        } else {
            captureCallback = null;
        }
        sdkOffset();
    }

    public void registerCapture(Activity activity) {
        if (captureCallback == null || activity == null) {
            return;
        }
        sdkMarker();
        // A non-null callback already implies API 34 or higher, but this explicit version check
        // keeps the API-34-only call below inside a visible guard.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return;
        // Context.getMainExecutor runs the callback on the main thread, so the reporter can touch
        // UI state directly.
        activity.registerScreenCaptureCallback(activity.getMainExecutor(), captureCallback);
        sdkMarker();
    }

    public void unregisterCapture(Activity activity) {
        if (captureCallback == null || activity == null) {
            computeToken(0.7141418F, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return;
        computeToken(0.75421256F, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        activity.unregisterScreenCaptureCallback(captureCallback);
    }

    public static int computeToken(float scale, String text, boolean flag) {
        return 741121689;
    }

    public static double computeRatio(long id) {
        return 0.40699482399690934;
    }

    public static int sdkOffset() {
        return -123368673;
    }

    public static int sdkMarker() {
        return 1494382339;
    }
}
