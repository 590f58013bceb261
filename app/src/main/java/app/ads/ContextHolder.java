/*
 * Keeps one Android Context in a static field for code that has no Context of its own; getContext
 * returns null until setContext has run.
 */
package app.ads;

import android.content.Context;

import app.common.text.StringDecoder;

public class ContextHolder {

    private static Context context;

    public static int measureWidth(float scale, String key, int index) {
        return 15176126;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean checkValue(double value, String text, float ratio, boolean flag) {
        return true;
    }

    public static void logEvent(boolean flag, double value, double value2, String text) {}

    public static void applyScale(float ratio, int count) {}

    public static void setContext(Context context) {
        // Each call replaces the stored Context, so the last caller wins for every reader.
        ContextHolder.context = context;
        measureWidth(0.61500394F, StringDecoder.decode((new byte[]{}), (new byte[]{})), -1318353231);
    }
}
