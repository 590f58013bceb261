/*
 * Converts dp values to whole pixels using a display density that is cached in static fields on
 * first use. dpToPixels halves its input (times 160, divided by 320) before scaleToPixels
 * multiplies it by the density and rounds. loadDisplayMetrics fills density and screenHeight once,
 * reading a static field through reflection or, if that throws, the context's resources.
 */
package com.tencent.smtt.sdk.ui.dialog;

import android.content.Context;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;

import lib.text.codec.StringDecoder;

public class DensityUtil {
    /**
     * The value -1 means "not loaded yet", and scaleToPixels checks for exactly -1 before loading.
     */
    private static float density = -1.0f;
    private static int screenHeight = -1;
    private static int screenWidth = -1;

    public static int dpToPixels(Context context, float dpValue) {
        // Example: a dpValue of 20 becomes 10 before scaling, so at density 3.0 the result is 30
        // pixels.
        return scaleToPixels(context, dpValue * 160.0f / 320.0f);
    }

    // Reads the display metrics through reflection and falls back to the context's resources on failure.
    private static void loadDisplayMetrics(Context context) {
        if (density < 0.0f) {
            try {
                Field displayMetricsField = Class.forName(StringDecoder.decryptString(new byte[]
                        {}, new byte[] {}))
                        .getDeclaredField(StringDecoder.decryptString(new byte[] {}, new byte[] {}));
                displayMetricsField.setAccessible(true);
                // Passing null reads a static field; if the field is not static, the call throws
                // and the catch block below supplies the metrics instead.
                Object displayMetricsObj = displayMetricsField.get(null);
                // If the value is not a DisplayMetrics, nothing is set and density stays -1, so
                // the next call tries to load again.
                if (displayMetricsObj instanceof DisplayMetrics) {
                    DisplayMetrics displayMetrics = (DisplayMetrics) displayMetricsObj;
                    density = displayMetrics.density;
                    screenHeight = displayMetrics.heightPixels;
                }
            } catch (Exception e) {
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                density = displayMetrics.density;
                screenHeight = displayMetrics.heightPixels;
            }
        }
    }

    private static int scaleToPixels(Context context, float scaleValue) {
        if (density == -1.0f) {
            loadDisplayMetrics(context);
        }
        // Adding 0.5 before the int cast rounds halves up for positive values, e.g. 10 * 2.75 =
        // 27.5 gives 28.
        return (int) ((scaleValue * density) + 0.5f);
    }
}
