/*
 * Static helpers that ignore their arguments and return either a fixed value or text from
 * StringDecoder. The single shared instance is created eagerly, and the private constructor
 * prevents any other instance.
 */
package com.telderix.xingyaolaidian;

import lib.text.codec.StringDecoder;

public class AppHelper {
    /// Shared instance
    static AppHelper sInstance = new AppHelper();

    /// Private constructor
    private AppHelper() {
    }

    public static String formatTime(float t, double b, float c) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /// Always returns true
    public static boolean isSupported() {
        return true;
    }

    public static void noteInfo(int code, String text) {
    }

    public static String formatText(String text, float s, int a, int l) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the same constant whatever flag and f are.
     */
    public static float getFraction(boolean flag, float f) {
        return 0.192213F;
    }
}
