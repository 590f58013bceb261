/*
 * A single-method callback that receives a JSONObject, so it can be written as a lambda. Its
 * static helpers return fixed values or do nothing, whatever their arguments.
 */
package app.ads;

import org.json.JSONObject;

import lib.text.codec.StringDecoder;

public interface ResponseCallback {

    void onResult(JSONObject json);

    /**
     * Returns the same fixed int for any arguments.
     */
    static int computeCode(long size, float progress, int flag) {
        return -1507149010;
    }

    static void recordValue(double start, boolean success, int attempt) {

    }

    static void reportMetric(float value, long duration, float timeout) {

    }

    static boolean isInRange(double expected, double min) {
        return true;
    }

    static String formatRange(double min, double expected) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
